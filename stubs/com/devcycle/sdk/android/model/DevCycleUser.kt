// Stand-in for DevCycle's user and variable models (not served).
package com.devcycle.sdk.android.model

class DevCycleUser private constructor(val userId: String?, val email: String?, val country: String?) {

    class Builder internal constructor() {
        private var userId: String? = null
        private var email: String? = null
        private var country: String? = null

        fun withUserId(userId: String) = apply { this.userId = userId }
        fun withEmail(email: String) = apply { this.email = email }
        fun withCountry(country: String) = apply { this.country = country }
        fun build() = DevCycleUser(userId, email, country)
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()
    }
}

class Variable<T>(val key: String, val value: T, val defaultValue: T, val isDefaulted: Boolean)

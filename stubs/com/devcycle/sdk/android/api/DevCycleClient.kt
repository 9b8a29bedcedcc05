// Stand-in for the DevCycle feature-flag client (not served): no flag service here, so every
// variable is the caller's default.
package com.devcycle.sdk.android.api

import android.content.Context
import com.devcycle.sdk.android.model.DevCycleUser
import com.devcycle.sdk.android.model.Variable

class DevCycleClient private constructor(private var user: DevCycleUser) {

    /**
     * Succeeds at once, whereas the real client calls back only after its config has loaded.
     */
    fun onInitialized(callback: DevCycleCallback<String>) = callback.onSuccess("Config loaded")

    fun <T : Any> variable(key: String, defaultValue: T): Variable<T> = Variable(key, defaultValue, defaultValue, true)

    fun identifyUser(user: DevCycleUser, callback: DevCycleCallback<Map<String?, Variable<*>?>>) {
        this.user = user
        callback.onSuccess(emptyMap())
    }

    fun resetUser(callback: DevCycleCallback<Map<String?, Variable<*>?>>) {
        user = DevCycleUser.builder().build()
        callback.onSuccess(emptyMap())
    }

    class Builder internal constructor() {
        private var user: DevCycleUser? = null

        fun withContext(context: Context) = this
        fun withUser(user: DevCycleUser) = apply { this.user = user }
        fun withEnvironmentKey(environmentKey: String) = this
        fun build() = DevCycleClient(user ?: DevCycleUser.builder().build())
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()
    }
}

interface DevCycleCallback<T> {
    fun onSuccess(result: T)
    fun onError(t: Throwable)
}

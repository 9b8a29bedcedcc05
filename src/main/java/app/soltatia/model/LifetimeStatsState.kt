/*
 * Load state of the lifetime stats section: loading, empty, success holding a ProfileStatsList, or
 * error holding a string resource id. Only empty and success have helper checks.
 */
package app.soltatia.model

import androidx.annotation.StringRes

sealed class LifetimeStatsState {
    object LifetimeStatsLoading : LifetimeStatsState()

    object LifetimeStatsEmpty : LifetimeStatsState()

    class LifetimeStatsSuccess(val stats: ProfileStatsList) : LifetimeStatsState()

    class LifetimeStatsError(@StringRes val errorCode: Int) : LifetimeStatsState()

    fun isEmpty(): Boolean {
        return this is LifetimeStatsEmpty
    }

    fun isSuccess(): Boolean {
        return this is LifetimeStatsSuccess
    }
}

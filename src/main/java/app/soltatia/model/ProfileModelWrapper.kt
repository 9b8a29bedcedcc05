/*
 * Combines the user with the lifetime, time-based and recent-photo section states, so each
 * section's state is kept separately.
 */
package app.soltatia.model

import app.soltatia.domain.User

data class ProfileModelWrapper(
        val user: User?,
        val lifetimeStatsState: LifetimeStatsState,
        val timeBasedStatsState: TimeBasedStatsState,
        val recentSixPhotosState: RecentPhotosState
) {
    companion object {
        /**
         * Returns the same shared instance every time, with a null user and every section loading;
         * changed states are made from it with copy.
         */
        val default
            get() = DEFAULT

        // Default wrapper object created in its loading state
        private val DEFAULT = ProfileModelWrapper(
                user = null,
                lifetimeStatsState = LifetimeStatsState.LifetimeStatsLoading,
                timeBasedStatsState = TimeBasedStatsState.TimeBasedStatsLoading,
                recentSixPhotosState = RecentPhotosState.RecentPhotosLoading
        )
    }
}

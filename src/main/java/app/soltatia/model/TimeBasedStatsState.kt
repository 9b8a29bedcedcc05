/*
 * Load state of the time-based stats section: loading, empty, or loaded with per-period results;
 * it has no error state.
 */
package app.soltatia.model

sealed class TimeBasedStatsState {
    object TimeBasedStatsLoading : TimeBasedStatsState()

    object TimeBasedStatsEmpty : TimeBasedStatsState()

    class TimeBasedStatsLoaded(val timeBasedStats: TimeBasedStatsSuccess) : TimeBasedStatsState()

    fun isEmpty(): Boolean {
        return this is TimeBasedStatsEmpty
    }

    fun isSuccess(): Boolean {
        return this is TimeBasedStatsLoaded
    }
}

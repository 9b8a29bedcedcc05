/*
 * Yearly, monthly and weekly results, each of which may be Success or Failure, plus the selected
 * period.
 */
package app.soltatia.model

import app.soltatia.uimodel.profile.TimeBasedStatType
import model.Result

data class TimeBasedStatsSuccess(
        val yearlyStats: Result<*>,
        val monthlyStats: Result<*>,
        val weeklyStats: Result<*>,
        val currentSelectedStat: TimeBasedStatType
)

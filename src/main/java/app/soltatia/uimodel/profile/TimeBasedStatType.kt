/*
 * Lists the three time spans a statistic can be grouped by.
 */
package app.soltatia.uimodel.profile

enum class TimeBasedStatType {
    YEARLY,
    MONTHLY,
    WEEKLY,
}

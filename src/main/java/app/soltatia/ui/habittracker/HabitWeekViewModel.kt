/*
 * Display state for one week: an optional habit list, start and end date-times, and a loading
 * flag.
 */
package app.soltatia.ui.habittracker

import java.time.LocalDateTime

data class HabitWeekViewModel (
    val habitList: MutableList<HabitViewModel>? = null,
    val startDate: LocalDateTime,
    val endDate: LocalDateTime,
    var isInProgress: Boolean = false
)

/*
 * Mutable UI state for one habit: its week data, expansion flag and an in-progress set.
 */
package app.soltatia.ui.habittracker

import app.soltatia.domain.WeekData

data class HabitViewModel(
    var habitData: WeekData,
    var isExpanded: Boolean = false,
    val inProgressMap: HashSet<Any> = HashSet()
)

/*
 * Listener contract for receiving week data through two separate callbacks.
 */
package app.soltatia.ui.habittracker

import app.soltatia.domain.WeekData

interface HabitDataChangeListener {
    fun onWeekDataUpdated(weekData: WeekData)
    fun onWeekDataChanged(weekData: WeekData)
}

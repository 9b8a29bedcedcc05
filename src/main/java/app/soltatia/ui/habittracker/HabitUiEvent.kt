/*
 * Sealed set of events for the habit tracker screen: loaded weeks, one replaced week, one changed
 * habit with its week position, a loading signal, and errors carrying a string resource id.
 */
package app.soltatia.ui.habittracker

import app.soltatia.R

sealed class HabitUiEvent {
    class HabitsLoaded (val habitWeekViewModels: List<HabitWeekViewModel>): HabitUiEvent()
    class WeekUpdated (val habitWeekViewModel: HabitWeekViewModel): HabitUiEvent()
    data class HabitUpdated (val viewModel: HabitViewModel, val weekPosition: Int): HabitUiEvent()
    object Loading: HabitUiEvent()


    sealed class HabitError(val messageResId: Int) : HabitUiEvent() {
        object NetworkError: HabitError(R.string.network_error)
        object GenericError: HabitError(R.string.error_msg)
    }
}

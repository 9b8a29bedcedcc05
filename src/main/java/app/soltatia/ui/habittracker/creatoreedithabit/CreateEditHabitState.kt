/*
 * Models every outcome the create/edit habit screen can observe as one sealed hierarchy, so
 * observers can switch over it exhaustively. ErrorState covers validation and request failures by
 * string resource id; the other types carry a finished create, update or delete, the loaded
 * suggestion rows, or a pending request.
 */
package app.soltatia.ui.habittracker.creatoreedithabit

import app.soltatia.R
import app.soltatia.domain.WeekData

sealed class CreateEditHabitState {
    /**
     * Each error object passes only a resource id, so message stays null for all of them.
     */
    sealed class ErrorState(val messageRes: Int? = null, val message: String? = null): CreateEditHabitState() {
        object EmptyFieldsError: ErrorState(R.string.error_empty_fields)
        object EmptyWeeklyTargetError: ErrorState(R.string.error_empty_weekly_target)
        object NetworkError: ErrorState(R.string.network_error)
        object UnexpectedError: ErrorState(R.string.error_msg)
        object DuplicateHabitNameError: ErrorState(R.string.error_duplicate_habit_name)
        object DuplicateSuggestedHabitNameError: ErrorState(R.string.error_duplicate_suggested_habit_name)
        object GenericError: ErrorState(R.string.error_msg)
    }

    data class HabitDeleted(
        val habitId: String,
        val habitName: String?
    ): CreateEditHabitState()
    data class HabitCreated(val weekData: WeekData): CreateEditHabitState()
    data class HabitUpdated(val weekData: WeekData): CreateEditHabitState()
    data class SuggestionsLoaded(val list: List<SuggestionListItem>): CreateEditHabitState()
    object Loading: CreateEditHabitState()
}

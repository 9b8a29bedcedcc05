/*
 * Every state the workouts view model sends to the screen through one LiveData. Message states
 * carry string resource ids. UpdateWorkoutList carries the rows and says whether they replace the
 * list or are appended to it.
 */
package app.soltatia.ui.profile.allworkouts

import androidx.annotation.StringRes
import app.soltatia.domain.Activity

sealed class WorkoutsUiState {
    data class ConnectedWearable(@StringRes val msgResId: Int) : WorkoutsUiState()
    data class UpdateWorkoutList(val data: List<WorkoutListItem>, val isReplace: Boolean) : WorkoutsUiState()
    object Initial : WorkoutsUiState()
    object EndOfList : WorkoutsUiState()
    class ErrorMessage(@StringRes val msgResId: Int) : WorkoutsUiState()
    object Empty : WorkoutsUiState()
    data class HasActiveChallenges(val hasActiveChallenges: Boolean) : WorkoutsUiState()
    object Submitting : WorkoutsUiState()
    /**
     * Emitted after a successful delete, carrying the activity and the challenge ids that were
     * submitted.
     */
    class ChallengeAddRequest(val activity: Activity, val challengeIds: List<String>) : WorkoutsUiState()
}

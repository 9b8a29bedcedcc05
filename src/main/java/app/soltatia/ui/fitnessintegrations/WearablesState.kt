/*
 * Defines the states the fitness integrations screen can be in, as one sealed hierarchy so
 * observers can branch exhaustively.
 */
package app.soltatia.ui.fitnessintegrations

import androidx.annotation.StringRes
import app.soltatia.R

sealed class WearablesState {
    object Idle : WearablesState()
    object Loading : WearablesState()
    object Completed : WearablesState()
    data class CustomFailure(val message: String) : WearablesState()
    object TrackerConnected : WearablesState()
    /**
     * Each resource failure carries a fixed string resource, whereas CustomFailure carries a
     * message text supplied at runtime.
     */
    sealed class ResourceFailure(@StringRes val messageResId: Int) : WearablesState() {
        object AuthorizationFailure : ResourceFailure(R.string.error_authorization_failed)
        object UnknownFailure : ResourceFailure(R.string.error_unknown_error)
    }

    data class WearablesUpdated(val wearableList: List<WearableListItem>) : WearablesState()
}

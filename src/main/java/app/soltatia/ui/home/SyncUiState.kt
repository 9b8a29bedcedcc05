/*
 * These are the states the auto sync UI reacts to. A failure state carries the string resource of
 * its message, and DismissibleError is its only case.
 */
package app.soltatia.ui.home

import app.soltatia.R

sealed class SyncUiState {
    object PurchaseRequired : SyncUiState() {}
    object SyncSucceeded : SyncUiState() {}
    object SyncStarted : SyncUiState() {}

    sealed class SyncFailed(
        val messageResId: Int,
    ) :
        SyncUiState() {

        object DismissibleError :
            SyncFailed(R.string.home_auto_sync_dismiss_error) {}
    }
}

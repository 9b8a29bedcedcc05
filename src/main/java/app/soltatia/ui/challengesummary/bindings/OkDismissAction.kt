/*
 * Positive-button action for info dialogs; it only dismisses the dialog passed in.
 */
package app.soltatia.ui.challengesummary.bindings

import app.soltatia.widgets.InputDialogFragment

internal object OkDismissAction: (InputDialogFragment) -> Unit {
    override fun invoke(dialog: InputDialogFragment) {
        dialog.dismiss()
    }
}

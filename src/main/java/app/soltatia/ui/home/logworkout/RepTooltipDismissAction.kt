/*
 * Dismisses the reps tooltip dialog when its OK button is pressed.
 */
package app.soltatia.ui.home.logworkout

import app.soltatia.widgets.InputDialogFragment

internal object RepTooltipDismissAction : (InputDialogFragment) -> Unit {
    override fun invoke(it: InputDialogFragment) = it.dismiss()
}

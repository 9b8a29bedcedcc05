/*
 * Dismisses the weight tooltip dialog when its OK button is pressed.
 */
package app.soltatia.ui.home.logworkout

import app.soltatia.widgets.InputDialogFragment

internal object WeightTooltipDismissAction : (InputDialogFragment) -> Unit {
    override fun invoke(it: InputDialogFragment) = it.dismiss()
}

/*
 * Dismisses the duration tooltip dialog when its OK button is pressed.
 */
package app.soltatia.ui.home.logworkout

import app.soltatia.widgets.InputDialogFragment

internal object DurationTooltipDismissAction : (InputDialogFragment) -> Unit {
    override fun invoke(it: InputDialogFragment) = it.dismiss()
}

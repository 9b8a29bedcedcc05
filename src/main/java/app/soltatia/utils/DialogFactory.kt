/*
 * Builds preconfigured InputDialogFragment instances through its builder: an input-less alert, an
 * input-less confirm dialog, and a numeric calorie entry dialog. Button labels come from string
 * resources or the caller, and the caller supplies the actions, except for the built-in dismiss
 * actions.
 */
package app.soltatia.utils

import android.content.Context
import android.text.InputType
import androidx.annotation.StringRes
import app.soltatia.R
import app.soltatia.widgets.InputDialogFragment
import java.util.Locale

object DialogFactory {
    /**
     * The title falls back to the generic error label when the caller omits titleRes.
     */
    fun createAlertDialog(
        context: Context,
        @StringRes messageRes: Int,
        @StringRes titleRes: Int = R.string.label_error,
    ): InputDialogFragment {
        // The alert shows no input field and has a single button that calls dismiss on the dialog.
        return InputDialogFragment.InputDialogBuilder()
            .setTitle(context.getString(titleRes))
            .setMessage(context.getString(messageRes))
            .setShowInput(false)
            .setPositiveButton(context.getString(R.string.label_okay)) { it.dismiss() }.build()
    }

    /**
     * Only the negative button dismisses by itself. Whatever should happen on the positive button,
     * including closing the dialog, is left to positiveActionListener.
     */
    fun createConfirmDialog(
        context: Context,
        title: String,
        positiveText: String,
        negativeText: String,
        positiveActionListener: (InputDialogFragment) -> Unit,
    ): InputDialogFragment {
        return InputDialogFragment.InputDialogBuilder()
            .setTitle(title)
            .setShowInput(false)
            .setPositiveButton(positiveText, positiveActionListener)
            .setNegativeButton(negativeText) { it.dismiss() }
            .build()
    }

    fun createCalorieInputDialog(
        context: Context,
        calories: Long,
        positiveActionListener: (InputDialogFragment) -> Unit,
        negativeActionListener: (InputDialogFragment) -> Unit,
    ): InputDialogFragment {
        // The field starts with the current value, for example 1250 becomes "1250". It accepts
        // numbers with a decimal flag and at most 11 characters. The positive label is uppercased
        // with the default locale.
        return InputDialogFragment.InputDialogBuilder()
            .setMessage(context.getString(R.string.dialog_calorie_input_message))
            .setInputText(calories.toString())
            .setInputType(InputType.TYPE_NUMBER_FLAG_DECIMAL or InputType.TYPE_CLASS_NUMBER)
            .setMaxLength(11)
            .setPositiveButton(context.getString(R.string.done).uppercase(Locale.getDefault()), positiveActionListener)
            .setNegativeButton(
                context.getString(R.string.negative_action_dialog),
                negativeActionListener,
            ).build()
    }
}

/*
 * Shows a dialog with a title, a message, an optional text field and two buttons, set up entirely
 * from constructor values. InputDialogBuilder collects those values and build calls the private
 * constructor. onCreateView inflates the binding and bindContent writes every value into the views
 * and wires the buttons. The button callbacks receive this fragment, so they can call getInputText
 * while the view exists.
 */
package app.soltatia.widgets

import android.os.Bundle
import android.text.InputFilter
import android.text.InputType
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import app.soltatia.databinding.ActionsDialogBinding

/**
 * Dialog whose content and button handlers come from constructor arguments, so it is built
 * through InputDialogBuilder; the system re-creates it through the no-argument constructor.
 */
class InputDialogFragment private constructor(
    private val title: String,
    private val message: String,
    private val showInput: Boolean,
    private val showError: Boolean,
    private val hint: String,
    private val inputText: String,
    private val inputType: Int,
    private val maxLength: Int,
    private val positiveText: String,
    private val negativeText: String,
    private val positiveListener: ((InputDialogFragment) -> Unit)?,
    private val negativeListener: ((InputDialogFragment) -> Unit)?,
    private val maxLines: Int?,
    private val singleLine: Boolean
) : DialogFragment() {

    // The one the system re-creates the dialog with: the builder's defaults, no button handlers.
    constructor() : this("", "", true, false, "", "", InputType.TYPE_CLASS_TEXT, -1, "", "", null, null, null, false)

    /**
     * When the input is hidden this returns "" without touching the binding. When it is shown, the
     * view must still exist, or getBinding throws.
     */
    fun getInputText(): String {
        return if (showInput) {
            getBinding().input.text?.toString() ?: ""
        } else {
            ""
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Stretches the dialog window to the full screen width.
        dialog?.window?.attributes?.width = WindowManager.LayoutParams.MATCH_PARENT
    }


    private var binding: ActionsDialogBinding? = null
    /**
     * Throws if called before onCreateView sets the binding or after onDestroyView clears it.
     */
    private fun getBinding() = binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ActionsDialogBinding.inflate(inflater, container, false)

        // Needs the binding assigned just above, because bindContent writes into its views.
        bindContent(getBinding(), singleLine)

        return getBinding().root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    class InputDialogBuilder {
        private var title: String = ""
        private var message: String = ""
        private var showInput: Boolean = true
        private var showError: Boolean = false
        private var hint: String = ""
        private var inputText: String = ""
        private var inputType: Int = InputType.TYPE_CLASS_TEXT
        /**
         * -1 means no length limit; bindContent treats any value of 0 or less that way.
         */
        private var maxLength: Int = -1
        private var positiveText: String = ""
        private var negativeText: String = ""
        private var positiveListener: ((InputDialogFragment) -> Unit)? = null
        private var negativeListener: ((InputDialogFragment) -> Unit)? = null
        private var maxLines: Int? = null
        private var singleLine: Boolean = false

        fun setTitle(title: String): InputDialogBuilder {
            this.title = title
            return this
        }

        fun setMessage(message: String): InputDialogBuilder {
            this.message = message
            return this
        }

        fun setInputText(value: String): InputDialogBuilder {
            this.inputText = value
            return this
        }

        fun setInputType(inputType: Int): InputDialogBuilder {
            this.inputType = inputType
            return this
        }

        fun setMaxLength(maxLength: Int): InputDialogBuilder {
            this.maxLength = maxLength
            return this
        }

        fun setPositiveButton(
            title: String,
            listener: (InputDialogFragment) -> Unit
        ): InputDialogBuilder {
            // The title here is the button's label, not the dialog's title.
            this.positiveText = title
            this.positiveListener = listener
            return this
        }

        fun setNegativeButton(
            title: String,
            listener: (InputDialogFragment) -> Unit
        ): InputDialogBuilder {
            this.negativeText = title
            this.negativeListener = listener
            return this
        }

        fun setShowInput(showInput: Boolean): InputDialogBuilder {
            this.showInput = showInput
            return this
        }

        /**
         * Limits only the dialog title to one ellipsized line; the message is not affected.
         */
        fun setSingleLine(): InputDialogBuilder {
            this.singleLine = true
            return this
        }

        /** A tooltip only tells: it shows no input field. */
        fun asTooltip(): InputDialogBuilder {
            this.showInput = false
            return this
        }

        fun build(): InputDialogFragment {
            return InputDialogFragment(
                title,
                message,
                showInput,
                showError,
                hint,
                inputText,
                inputType,
                maxLength,
                positiveText,
                negativeText,
                positiveListener,
                negativeListener,
                maxLines,
                singleLine
            )
        }
    }

    private fun bindContent(binding: ActionsDialogBinding, singleLine: Boolean) {
        // Apply single/multi-line behavior
        if (singleLine) {
            binding.subtitleText.maxLines = 1
            binding.subtitleText.ellipsize = TextUtils.TruncateAt.END
        }

        // Set texts
        binding.subtitleText.text = title
        binding.messageText.text = message

        // Input
        binding.input.visibility = if (showInput) View.VISIBLE else View.GONE
        // The hint, text, type and filters are applied only when the field is shown; a hidden
        // field keeps what the layout defines.
        if (showInput) {
            binding.input.hint = hint
            binding.input.setText(inputText)
            binding.input.inputType = inputType
            // Assigning filters replaces any the layout set. With maxLength 20 a LengthFilter
            // stops input at 20 characters, and with 0 or -1 no limit applies.
            if (maxLength <= 0) {
                binding.input.filters = arrayOf()
            } else {
                binding.input.filters = arrayOf(InputFilter.LengthFilter(maxLength))
            }
        }

        // Error visibility
        binding.titleText.visibility = if (showError) View.VISIBLE else View.GONE

        // Buttons
        binding.cancelButton.text = positiveText
        binding.confirmButton.text = negativeText
        binding.cancelButton.setOnClickListener { onPositiveClick(it) }
        binding.confirmButton.setOnClickListener { onNegativeClick(it) }

        // Message lines
        if (maxLines != null) {
            binding.messageText.maxLines = maxLines
            binding.messageText.ellipsize = TextUtils.TruncateAt.END
        }
    }

    /**
     * Nothing here dismisses the dialog; the listener gets the fragment to read input and dismiss
     * it.
     */
    private fun onPositiveClick(v: View) {
        positiveListener?.invoke(this)
    }

    private fun onNegativeClick(v: View) {
        negativeListener?.invoke(this)
    }
}

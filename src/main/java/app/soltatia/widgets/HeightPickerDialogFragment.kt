/*
 * Shows a dialog with two number pickers, a major part and a minor part, for entering a height.
 * HeightPickerBuilder gathers the unit, labels, callbacks and starting height, then calls the
 * private constructor. onCreateView inflates the binding and bindContent sets the picker ranges,
 * listeners and starting values, in that order. Each picker change copies its number into
 * currentHeight, and the save or cancel callback receives this fragment so it can read getResult.
 */
package app.soltatia.widgets

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.NumberPicker
import androidx.fragment.app.DialogFragment
import app.soltatia.databinding.HeightPickerDialogBinding
import app.soltatia.uimodel.profile.MeasurementUnit
import logging.ErrorLogger

class HeightPickerDialogFragment private constructor(
    private val onSave: ((HeightPickerDialogFragment) -> Unit)?,
    private val onCancel: ((HeightPickerDialogFragment) -> Unit)?,
    private val unit: MeasurementUnit,
    private val title: String,
    private val subtitle: String,
    private val initialHeight: HeightResult?
) : DialogFragment() {

    // The one the system re-creates the dialog with: imperial, no labels, no callbacks.
    constructor() : this(null, null, MeasurementUnit.IMPERIAL, "", "", null)

    companion object {
    }

    private var binding: HeightPickerDialogBinding? = null
    private fun getBinding() = binding!!
    /**
     * Built from unit when the fragment is constructed. If no initial height is given and no
     * picker moves, getResult returns ("0", "0", unit).
     */
    private var currentHeight: HeightResult = HeightResult("0", "0", unit)

    private fun applyInitialHeight(height: HeightResult?) {
        // Both fields share one try, so a non-numeric major value throws NumberFormatException
        // before the minor value is applied. The error is logged, not rethrown. For example, ("5",
        // "9") sets the pickers to 5 and 9 and currentHeight to ("5", "9", unit), keeping the
        // dialog's unit rather than the passed one.
        try {
            height?.majorValue?.let { value ->
                getBinding().feetPicker.value = value.toInt()
                // NumberPicker does not fire its change listener when the value is set in code, so
                // currentHeight is updated here. The string is stored as given, so "05" stays
                // "05".
                currentHeight = currentHeight.copy(majorValue = value)
            }
            height?.minorValue?.let { value ->
                getBinding().inchesPicker.value = value.toInt()
                currentHeight = currentHeight.copy(minorValue = value)
            }
        } catch (ex: Exception) {
            ErrorLogger.logError(ex)
        }
    }

    private fun bindContent(binding: HeightPickerDialogBinding) {
        // Set title and subtitle
        binding.unitLabel.text = title
        binding.separatorLabel.text = subtitle

        setupMajorPicker()
        setupMinorPicker()

        setClickListeners()

        // Runs after both pickers get their min and max, so the starting values are set against
        // the final ranges.
        applyInitialHeight(initialHeight)
    }

    private fun setClickListeners() {
        // confirmButton calls the save handler and cancelButton the cancel handler; keep each
        // button paired with its handler when changing this.
        getBinding().confirmButton.setOnClickListener { onSaveClick(it) }
        getBinding().cancelButton.setOnClickListener { onCancelClick(it) }
    }

    private fun onCancelClick(v: View) {
        onCancel?.invoke(this)
    }

    private fun onSaveClick(v: View) {
        // Neither handler dismisses the dialog; the callback gets this fragment to read getResult
        // and dismiss it.
        onSave?.invoke(this)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)

        // Remove listeners before teardown
        getBinding().feetPicker.setOnValueChangedListener(null)
        getBinding().inchesPicker.setOnValueChangedListener(null)
    }

    private fun setupMajorPicker() {
        getBinding().feetPicker.apply {
            // The major picker runs 0..10 for imperial and 0..5 otherwise.
            maxValue = if (unit == MeasurementUnit.IMPERIAL) 10 else 5
            minValue = 0
            setOnValueChangedListener(this@HeightPickerDialogFragment::onMajorValueChanged)
        }
    }

    private fun onMajorValueChanged(picker: NumberPicker, oldVal: Int, newVal: Int) {
        // Only the major field changes; the minor value and the unit are carried over by copy.
        currentHeight = currentHeight.copy(majorValue = newVal.toString())
    }

    private fun setupMinorPicker() {
        getBinding().inchesPicker.apply {
            // The minor picker runs 0..11 inches for imperial and 0..99 otherwise. For example,
            // picks of 1 and 75 give ("1", "75", unit).
            maxValue = if (unit == MeasurementUnit.IMPERIAL) 11 else 99
            minValue = 0
            setOnValueChangedListener(this@HeightPickerDialogFragment::onMinorValueChanged)
        }
    }

    private fun onMinorValueChanged(picker: NumberPicker, oldVal: Int, newVal: Int) {
        currentHeight = currentHeight.copy(minorValue = newVal.toString())
    }

    /**
     * Returns the last recorded values. After onDismiss removes the listeners, later picker moves
     * no longer change it.
     */
    fun getResult(): HeightResult {
        return currentHeight
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Stretches the dialog window to the full screen width.
        dialog?.window?.attributes?.width = WindowManager.LayoutParams.MATCH_PARENT
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding must be assigned before bindContent, because the setup methods reach it
        // through getBinding.
        binding = HeightPickerDialogBinding.inflate(inflater, container, false)
        bindContent(getBinding())
        return getBinding().root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so that getBinding throws once the view is gone.
        binding = null
    }

    class HeightPickerBuilder {
        private var onSave: ((HeightPickerDialogFragment) -> Unit)? = null
        private var onCancel: ((HeightPickerDialogFragment) -> Unit)? = null
        /**
         * Defaults to imperial with empty labels until setUnit is called.
         */
        private var unit: MeasurementUnit = MeasurementUnit.IMPERIAL
        private var title: String = ""
        private var subtitle: String = ""
        private var initialHeight: HeightResult? = null

        private fun getMajorUnitLabel() = if (unit == MeasurementUnit.IMPERIAL) "ft" else "m"

        private fun getMinorUnitLabel() = if (unit == MeasurementUnit.IMPERIAL) "in" else "cm"

        fun setOnSave(onSave: (HeightPickerDialogFragment) -> Unit): HeightPickerBuilder {
            this.onSave = onSave
            return this
        }

        fun setOnCancel(onCancel: (HeightPickerDialogFragment) -> Unit): HeightPickerBuilder {
            this.onCancel = onCancel
            return this
        }

        fun setUnit(unit: MeasurementUnit): HeightPickerBuilder {
            this.unit = unit
            // Labels come from the unit: IMPERIAL gives "ft" and "in", any other unit gives "m"
            // and "cm". If setUnit is never called, both labels stay empty.
            this.title = getMajorUnitLabel()
            this.subtitle = getMinorUnitLabel()
            return this
        }

        fun setInitialHeight(initialHeight: HeightResult?): HeightPickerBuilder {
            this.initialHeight = initialHeight
            return this
        }

        fun build(): HeightPickerDialogFragment {
            return HeightPickerDialogFragment(
                onSave,
                onCancel,
                unit,
                title,
                subtitle,
                initialHeight
            )
        }
    }
}

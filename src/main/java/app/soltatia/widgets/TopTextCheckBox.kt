/*
 * Stacks a label above a toggle in a vertical layout and lets a progress indicator take the
 * toggle's place while work is pending. The only XML attribute read is the label resource. The
 * toggle's drawable, checked state, listener and enabled state, and the label's color, are set in
 * code, and each public method forwards to one child view.
 */
package app.soltatia.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import app.attrs.AttrIdSets
import app.soltatia.R
import app.soltatia.databinding.ViewTopTextCheckboxBinding

/** The toggle under the label and its progress, under the names the binding gives them. */
private val ViewTopTextCheckboxBinding.checkbox get() = toggleButton
private val ViewTopTextCheckboxBinding.progress get() = progressBar

/**
 * Checkbox widget that displays the label text above the checkbox.
 */

class TopTextCheckBox @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayoutCompat(context, attrs, defStyleAttr) {

    private val binding = ViewTopTextCheckboxBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // These params fill the parent on both axes, but params that a parent supplies when the
        // view is added replace them.
        layoutParams = LinearLayoutCompat.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        orientation = VERTICAL
        setGravity(Gravity.CENTER)

        context.theme.obtainStyledAttributes(attrs, AttrIdSets.TOP_TEXT_CHECK_BOX, 0, 0).apply {
            try {
                if (hasValue(0))
                    setText(getResourceId(0, 0))
            } finally {
                recycle()
            }
        }
    }

    fun setTextHighlighted(shouldHighlight: Boolean) {
        // True picks the core_white color and false picks white_20; both are resolved against the
        // label's context.
        val textColor = if (shouldHighlight) R.color.core_white else R.color.white_20
        binding.labelText.setTextColor(ContextCompat.getColor(binding.labelText.context, textColor))
    }

    fun setProgressVisible(showProgress: Boolean) {
        // Exactly one of toggle and progress is visible: true hides the toggle and shows the
        // progress bar, and false does the reverse.
        binding.checkbox.isVisible = !showProgress
        binding.progress.isVisible = showProgress
    }

    fun setButton(@DrawableRes buttonResId: Int) {
        binding.checkbox.buttonDrawable = ContextCompat.getDrawable(context, buttonResId)
    }

    fun setChecked(isChecked: Boolean) {
        binding.checkbox.isChecked = isChecked
    }

    fun setCheckedChangedListener(checkedChangeListener: CompoundButton.OnCheckedChangeListener?) {
        binding.checkbox.setOnCheckedChangeListener(checkedChangeListener)
    }

    override fun setEnabled(enabled: Boolean) {
        // Enabling or disabling the container also updates the toggle, because the base setter
        // changes only this layout itself.
        super.setEnabled(enabled)
        binding.checkbox.isEnabled = enabled
    }

    fun setText(@StringRes labelResId: Int) {
        binding.labelText.setText(labelResId)
    }
}

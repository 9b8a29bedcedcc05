/*
 * Builds a horizontal row from an inflated layout holding a label, an on/off toggle and a tooltip
 * icon. Attributes from the TOOLTIP_VIEW set are read once at construction to set the label, the
 * icon image and whether the icon shows. After that, callers work the toggle through isChecked and
 * the change listener, and the icon through its click listener.
 */
package app.soltatia.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.CompoundButton
import androidx.annotation.StringRes
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.view.isVisible
import app.attrs.AttrIdSets
import app.soltatia.databinding.TooltipSwitchBinding

/** The tooltip icon, which the binding names icon. */
private val TooltipSwitchBinding.tooltip get() = icon

/**
 * A labeled switch with optional Tooltip icon.
 */

open class TooltipSwitch @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayoutCompat(context, attrs, defStyleAttr) {

    private val binding = TooltipSwitchBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * isChecked holds no state of its own: reads and writes go straight to the toggle, so setting
     * a new value reaches a listener added through setOnSwitchCheckedChangedListener.
     */
    var isChecked: Boolean
        get() = binding.switchToggle.isChecked
        set(v) {
            binding.switchToggle.isChecked = v
        }

    init {
        orientation = HORIZONTAL
        setGravity(Gravity.CENTER)

        // Indices 1 and 2 are read as resource ids with 0 as the fallback, and index 0 as a
        // boolean; the array is recycled in finally even if a read throws.
        context.theme.obtainStyledAttributes(attrs, AttrIdSets.TOOLTIP_VIEW, 0, 0).apply {
            try {
                if (hasValue(1)) {
                    setText(getResourceId(1, 0))
                } else {
                    // Only reads the visibility; nothing is changed here.
                    binding.tooltip.isVisible
                }

                if (hasValue(2)) {
                    binding.tooltip.setImageResource(getResourceId(2, 0))
                }
                // Index 0 hides the tooltip when it is true and shows it when false.
                if (hasValue(0)) {
                    binding.tooltip.isVisible = !getBoolean(0, false)
                }
            } finally {
                recycle()
            }
        }
    }

    fun setOnSwitchCheckedChangedListener(onCheckedChangeListener: CompoundButton.OnCheckedChangeListener) {
        binding.switchToggle.setOnCheckedChangeListener(onCheckedChangeListener)
    }

    fun setText(@StringRes labelResId: Int) {
        binding.textLabel.setText(labelResId)
    }

    fun setToolTipClickListener(onClickListener: OnClickListener) {
        binding.tooltip.setOnClickListener(onClickListener)
    }

}

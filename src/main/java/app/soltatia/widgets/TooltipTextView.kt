/*
 * Builds a horizontal row of a text label and a tooltip icon from an inflated layout. It reads the
 * same TOOLTIP_VIEW attribute set as the switch widget: index 1 sets the label, index 0 hides the
 * icon when true, and index 2 sets its image.
 */
package app.soltatia.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import androidx.annotation.StringRes
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.view.isVisible
import app.attrs.AttrIdSets
import app.soltatia.databinding.TooltipTextBinding

/**
 * Labeled TextView With Optional Tooltip Icon.
 */

class TooltipTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayoutCompat(context, attrs, defStyleAttr) {
    private val binding = TooltipTextBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        orientation = HORIZONTAL
        setGravity(Gravity.CENTER)

        // With 0 passed as both the default style attribute and the default style resource, only
        // values from this view's attributes or the theme apply; recycle runs in finally, so the
        // array is released even if a read fails.
        context.theme.obtainStyledAttributes(attrs, AttrIdSets.TOOLTIP_VIEW, 0, 0).apply {
            try {
                if (hasValue(1))
                    setText(getResourceId(1, 0))

                if (hasValue(0))
                    binding.tooltip.isVisible = !getBoolean(0, false)

                if (hasValue(2))
                    binding.tooltip.setImageResource(getResourceId(2, 0))

            } finally {
                recycle()
            }
        }
    }

    fun setText(@StringRes labelResId: Int) {
        binding.textView.setText(labelResId)
    }

    fun setToolTipClickListener(onClickListener: OnClickListener) {
        binding.tooltip.setOnClickListener(onClickListener)
    }
}

/*
 * Builds a clickable button from an inflated layout with a label and one icon. Two overridable
 * hooks choose its background and text colour, and XML attributes fill in its content during
 * construction. setIcon and setText change the content afterwards.
 */
package app.soltatia.widgets.buttons

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.attrs.AttrIdSets
import app.soltatia.R
import app.soltatia.databinding.ButtonLeftAlignBinding

open class LeftAlignButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: ButtonLeftAlignBinding

    init {
        // Inflating with attachToRoot true makes the binding's views children of this layout, and
        // the binding is set before the attribute block below calls setText and setIcon.
        binding = ButtonLeftAlignBinding.inflate(LayoutInflater.from(context), this, true)

        setBackgroundResource(getBackgroundResId())
        isClickable = true
        isEnabled = true

        // getColor resolves a single colour, so the label keeps it whatever the pressed or enabled
        // state, unlike PrimaryButton, which applies a state list.
        binding.label.setTextColor(ContextCompat.getColor(context, getTextColorResId()))

        // Attribute indices: 0 = label text, 1 = icon
        context.theme.obtainStyledAttributes(attrs, AttrIdSets.buttonAttrs, 0, 0).apply {
            try {
                // With null attrs no index has a value, so the text and icon stay as inflated.
                if (this.hasValue(0))
                    setText(this.getResourceId(0, 0))

                if (this.hasValue(1))
                    setIcon(this.getResourceId(1, 0))
            }
            finally {
                // Recycling in finally releases the TypedArray even if a setter throws.
                recycle()
            }
        }
    }

    fun setIcon(labelResId: Int) {
        binding.icon.setImageResource(labelResId)
    }

    fun setText(labelResId: Int) {
        binding.label.setText(labelResId)
    }

    /**
     * Both hooks run inside the constructor, so overrides must return constants rather than read
     * subclass fields, which are not set yet.
     */
    open fun getBackgroundResId() = R.drawable.btn_tertiary

    open fun getTextColorResId() = R.color.text_selector_primary_btn
    
}

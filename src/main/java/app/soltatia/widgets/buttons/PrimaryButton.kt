/*
 * Builds the base button: it inflates a label between optional left and right icons, applies the
 * background and text colour chosen by two open hooks, then fills in content from XML attributes.
 * Subclasses change only the hooks, which this initializer calls once.
 */
package app.soltatia.widgets.buttons

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.attrs.AttrIdSets
import app.soltatia.R
import app.soltatia.databinding.ButtonViewBinding

open class PrimaryButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: ButtonViewBinding

    init {
        binding = ButtonViewBinding.inflate(LayoutInflater.from(context), this, true)

        setBackgroundResource(getBackgroundResId())
        isClickable = true
        isEnabled = true

        // A colour state list lets the label colour follow the view's pressed and enabled states.
        binding.labelText.setTextColor(ContextCompat.getColorStateList(context, getTextColorResId()))

        // Attribute indices: 0 = label text, 1 = left icon, 2 = right icon
        context.theme.obtainStyledAttributes(attrs, AttrIdSets.buttonAttrs, 0, 0).apply {
            try {
                if (this.hasValue(0))
                    setText(this.getResourceId(0, 0))

                // An icon missing from the XML is set to GONE and takes no space. For example, a
                // button that declares only text shows the label alone, and one built in code with
                // null attrs hides both icons.
                if (this.hasValue(1))
                    binding.leftIcon.setImageResource(this.getResourceId(1, 0))
                else
                    binding.leftIcon.visibility = View.GONE

                if (this.hasValue(2))
                    binding.rightIcon.setImageResource(this.getResourceId(2, 0))
                else
                    binding.rightIcon.visibility = View.GONE
            }
            finally {
                // Recycled in finally, so the TypedArray is released even if setting the text or
                // an icon throws.
                recycle()
            }
        }
    }

    fun setText(@StringRes labelResId: Int) {
        binding.labelText.setText(labelResId)
    }

    /**
     * Called from the constructor before subclass fields exist, so overrides must return
     * constants.
     */
    open fun getBackgroundResId() = R.drawable.btn_primary

    open fun getTextColorResId() = R.color.text_selector_primary_btn

}

/*
 * A ConstraintLayout that wraps an input layout, its TextInputEditText and an icon. Hint, single
 * line, icon, tint and underline color come from XML attributes. Its methods forward to the bound
 * views. Setting a click listener turns the field into a tap-only control whose text can't be
 * typed.
 */
package app.soltatia.widgets.textviews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import app.soltatia.R
import com.google.android.material.textfield.TextInputEditText
import app.soltatia.databinding.IconTextViewBinding
import app.attrs.AttrIdSets

/** The input and its icon, under the names the binding gives them. */
private val IconTextViewBinding.label get() = inputText
private val IconTextViewBinding.icon get() = iconImage

open class IconEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Inflated with attachToRoot set to true, so the binding's views become children of this
     * layout.
     */
    private val binding = IconTextViewBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // Attributes are read by index, so 0 to 4 must follow the order of
        // AttrIdSets.iconEditTextAttrs.
        context.theme.obtainStyledAttributes(
            attrs,
            AttrIdSets.iconEditTextAttrs,
            0,
            0,
        ).apply {
            try {
                // hint
                if (hasValue(0)) {
                    setHint(getResourceId(0, 0))
                }
                // icon
                if (hasValue(2)) {
                    setIcon(getResourceId(2, 0))
                }
                // single line
                if (hasValue(1) &&
                    getBoolean(1, false)
                ) {
                    binding.label.maxLines = 1
                }
                // icon tint
                if (hasValue(3)) {
                    // The icon is hidden only when neither tint nor icon is given; a tint with no
                    // icon leaves the icon visible.
                    setIconTint(getResourceId(3, 0))
                } else if (!hasValue(2)) {
                    binding.icon.visibility = View.GONE
                }
                // underline color
                if (hasValue(4)) {
                    setUnderlineColor(getResourceId(4, 0))
                }
            } finally {
                // Recycling in finally returns the TypedArray even if a setter throws.
                recycle()
            }
        }
    }

    private fun setUnderlineColor(@ColorRes colorResId: Int) {
        // If no color state list is returned, the stroke color is left as it was.
        val color = ContextCompat.getColorStateList(context, colorResId)
        color?.let {
            binding.inputLayout.setBoxStrokeColorStateList(it)
        }
    }

    fun setErrorUnderline() {
        setUnderlineColor(R.color.input_stroke_color_red)
    }

    fun setFocusUnderline() {
        setUnderlineColor(R.color.input_stroke_color_blue)
    }

    /**
     * Gives callers the inner input itself, for reading text or adding listeners.
     */
    val editText: TextInputEditText get() {
        return binding.label
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)

        isClickable = enabled
        binding.label.isEnabled = enabled
        // The icon is set disabled whichever value is passed.
        binding.icon.isEnabled = false
    }

    fun setHint(@StringRes stringResId: Int) {
        binding.label.setHint(stringResId)
    }

    fun setHintEnabled(isEnabled: Boolean) {
        binding.inputLayout.isHintEnabled = isEnabled
    }

    fun setIcon(iconResId: Int) {
        binding.icon.setImageResource(iconResId)
    }

    fun setIconTint(@ColorRes colorResId: Int) {
        binding.icon.let { image ->
            ImageViewCompat.setImageTintList(image, ContextCompat.getColorStateList(context, colorResId))
        }
    }

    override fun setOnClickListener(l: View.OnClickListener?) {
        super.setOnClickListener(l)

        with(binding) {
            // Binding has no isClickable, so this sets the container's own flag.
            isClickable = true
            with(label) {
                // With no focus, no cursor and no key listener, the input can't be typed into, and
                // taps are handled by the container's listener.
                isFocusable = false
                isClickable = false
                isCursorVisible = false
                keyListener = null
                movementMethod = null
            }
        }
    }

    fun setSuffix(@StringRes suffixResId: Int) {
        binding.inputLayout.suffixText = context.getString(suffixResId)
        binding.inputLayout.suffixText = context.getString(suffixResId)

        invalidate()
    }

    fun setText(s: CharSequence?) {
        // The text goes straight to the inner input.
        binding.label.setText(s)
    }

    fun setHint(s: String?) {
        binding.label.setHint(s)
    }

    fun setSuffix(suffix: String) {
        // Sets the suffix from a plain string rather than a string resource.
        binding.inputLayout.suffixText = suffix

        invalidate()
    }

    // onboarding: whether the field shows a value (the about-you form's confirm rule)
    fun hasValue() = !binding.label.text.isNullOrBlank()
}

/*
 * Builds a tab cell from a layout holding a title and a subtitle, with a background and a layout
 * that fills its parent. The setters return this, so an icon, label and subtitle can be set in one
 * chain.
 */
package app.soltatia.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import app.soltatia.R
import app.soltatia.databinding.IconTabBinding

class TabItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayoutCompat(context, attrs, defStyleAttr) {

    /**
     * Attached to this view on inflation, so the init block below styles the container around that
     * content.
     */
    private val binding = IconTabBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        setBackgroundResource(R.drawable.tab_deep_blue_bg)
        // Fills the parent in both directions and centres its children vertically.
        layoutParams = LinearLayoutCompat.LayoutParams(
            LinearLayoutCompat.LayoutParams.MATCH_PARENT,
            LinearLayoutCompat.LayoutParams.MATCH_PARENT
        )
        orientation = VERTICAL
        gravity = android.view.Gravity.CENTER
    }

    fun setIcon(@DrawableRes iconResId: Int): TabItemView {
        // The icon goes at the start of the title text, sized to the drawable's own bounds. Any
        // top, end or bottom drawable is cleared.
        binding.tabTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(
            ContextCompat.getDrawable(context, iconResId), null, null, null
        )
        return this
    }

    /**
     * Takes a string resource, as the annotation says, despite the parameter name.
     */
    fun setSubtitle(@StringRes iconResId: Int): TabItemView {
        binding.tabSubtitle.setText(iconResId)
        return this
    }

    fun setLabel(@StringRes iconResId: Int): TabItemView {
        binding.tabTitle.setText(iconResId)
        return this
    }
}

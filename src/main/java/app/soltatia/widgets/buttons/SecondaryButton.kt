/*
 * Gives PrimaryButton the secondary background drawable and the secondary text colour selector.
 * PrimaryButton's initializer reads both values once, during construction.
 */
package app.soltatia.widgets.buttons

import android.content.Context
import android.util.AttributeSet
import app.soltatia.R

open class SecondaryButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : PrimaryButton(context, attrs, defStyleAttr) {

    override fun getBackgroundResId() = R.drawable.btn_secondary
    
    override fun getTextColorResId() = R.color.text_selector_secondary_btn

}

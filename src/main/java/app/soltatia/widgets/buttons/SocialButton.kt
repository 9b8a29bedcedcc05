/*
 * Gives PrimaryButton the tertiary background drawable and the social text colour selector.
 * PrimaryButton's initializer reads both values once, during construction.
 */
package app.soltatia.widgets.buttons

import android.content.Context
import android.util.AttributeSet
import app.soltatia.R

open class SocialButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : PrimaryButton(context, attrs, defStyleAttr) {

    override fun getBackgroundResId() = R.drawable.btn_tertiary

    override fun getTextColorResId() = R.color.text_selector_social_btn
    
}

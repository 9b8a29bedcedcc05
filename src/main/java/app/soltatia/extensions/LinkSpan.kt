/*
 * A ClickableSpan whose tap runs the given callback and whose drawing applies a chosen color and
 * underline setting.
 */
package app.soltatia.extensions

import android.content.Context
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.content.ContextCompat

internal class LinkSpan(
    private val context: Context,
    private val color: Int?,
    private val underlined: Boolean,
    private val onClick : () -> Unit
) : ClickableSpan(){
    override fun onClick(widget: View) {
        onClick()
    }

    override fun updateDrawState(ds: TextPaint) {
        //We need the TextPaint to update the color and underline status
        ds.color = color?.let { ContextCompat.getColor(context, it) } ?: ds.linkColor
        ds.isUnderlineText = underlined
    }
}

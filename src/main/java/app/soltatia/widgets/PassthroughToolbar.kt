package app.soltatia.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.Toolbar

/**
 * Custom Toolbar that allows or disallows toolbar touches based on the "clickable" property.
 * Other touches are dispatched to the view below.
 */

class PassthroughToolbar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : Toolbar(context, attrs, defStyleAttr) {
    /**
     * When not clickable the toolbar returns false, so the event is left for views underneath
     * instead of being consumed.
     */
    override fun onTouchEvent(ev: MotionEvent?): Boolean = if (isClickable) super.onTouchEvent(ev) else false
}

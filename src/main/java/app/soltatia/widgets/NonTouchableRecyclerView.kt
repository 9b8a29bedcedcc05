/*
 * Returns false from onTouchEvent, so the list never consumes the touch events that reach it there
 * and cannot be dragged to scroll; those events are left to its parent.
 */
package app.soltatia.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

/**
 * Disables touch events on the RecyclerView.
 */

class NonTouchableRecyclerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {
    override fun onTouchEvent(e: MotionEvent?): Boolean {
        return false
    }
}

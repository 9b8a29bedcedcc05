/*
 * Horizontal or vertical LinearLayout whose helper builds wrap-content layout params with a
 * negative start margin, so children given them overlap their predecessor.
 */
package app.soltatia.widgets

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

class TeammatesView : LinearLayout {

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet? , defStyle: Int) : super(context, attrs, defStyle)

    private fun getOverlappingParams(): LayoutParams {
        val params = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        // The margin is in pixels, so each child shifts 22 px back over the previous one.
        params.marginStart = -22
        return params
    }

}

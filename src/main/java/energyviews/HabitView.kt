/*
 * Draws one day of an energy bar: a fixed square segment, coloured through the given drawable,
 * between two thin connector lines that share the rest of the width equally. hideStartView and
 * hideEndView make a connector invisible while it keeps its space, so the segment stays in place
 * at a bar's ends.
 */
package energyviews

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

/**
 * One day of an energy bar: a segment filled with the bar's colour between two connectors that
 * join it to its neighbours.
 */
class HabitView(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int,
    energyBarColor: Int,
    drawable: GradientDrawable
) : LinearLayout(context, attrs, defStyleAttr) {

    private val startView = View(context)
    private val endView = View(context)

    init {
        orientation = HORIZONTAL
        // Sizes are in dp, turned into pixels: at density 2 the connector is 4 px high and the
        // segment is 24 px.
        val connectorHeight = (2 * resources.displayMetrics.density).toInt()
        val segmentSize = (12 * resources.displayMetrics.density).toInt()
        startView.setBackgroundColor(energyBarColor)
        endView.setBackgroundColor(energyBarColor)
        drawable.setColor(energyBarColor)
        val segment = View(context).apply { background = drawable }
        addView(startView, LayoutParams(0, connectorHeight, 1f).apply { gravity = android.view.Gravity.CENTER_VERTICAL })
        addView(segment, LayoutParams(segmentSize, segmentSize))
        addView(endView, LayoutParams(0, connectorHeight, 1f).apply { gravity = android.view.Gravity.CENTER_VERTICAL })
    }

    fun hideStartView() {
        startView.visibility = View.INVISIBLE
    }

    fun hideEndView() {
        endView.visibility = View.INVISIBLE
    }
}

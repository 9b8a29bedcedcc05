/*
 * Shows the highlighted chart point's value in a small label that sits centred above the point.
 */
package app.soltatia.widgets

import android.content.Context
import android.widget.TextView
import app.soltatia.R
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.utils.MPPointF
import com.github.mikephil.charting.utils.Utils
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.highlight.Highlight

class ChartMarkerView(context: Context, layoutResource: Int) : MarkerView(context, layoutResource) {
    private val tvContent: TextView = findViewById(R.id.tvContent)

    override fun refreshContent(entry: Entry, highlight: Highlight){
        // Zero decimals with ',' as the thousands separator, so 12345 shows as "12,345".
        tvContent.text = Utils.formatNumber(entry.y, 0, true, ',')
        // Called after the text is set, so the marker is measured with the new label.
        super.refreshContent(entry, highlight)
    }

    override fun getOffset(): MPPointF {
        // Shifts left by half the width and up by the full height. A 101 px wide marker shifts by
        // -50, since integer division drops the half.
        return MPPointF(-(width / 2).toFloat(), -height.toFloat())
    }

    companion object
}

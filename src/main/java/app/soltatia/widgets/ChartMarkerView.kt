package app.soltatia.widgets

import android.content.Context
import android.widget.TextView
import app.soltatia.R
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.utils.MPPointF
import com.github.mikephil.charting.utils.Utils
import l5.d_2
import n5.b_2

class ChartMarkerView(context: Context, layoutResource: Int) : d_2(context, layoutResource) {
    private val tvContent: TextView = findViewById(R.id.tvContent)

    override fun b(entry: Entry, highlight: b_2){
        // Whole number with grouping separators, e.g. 12345.6 is shown as "12,346".
        tvContent.text = Utils.formatNumber(entry.c(), 0, true, ',')
        super.b(entry, highlight)
    }

    override fun getOffset(): MPPointF {
        // Moves the marker left by half its width and up by its full height, so it sits centred
        // above the point.
        return MPPointF(-(width / 2).toFloat(), -height.toFloat())
    }

    companion object
}

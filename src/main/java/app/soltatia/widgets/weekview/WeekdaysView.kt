/*
 * Shows a row of seven equal-weight weekday cells under a date label, using an inflated layout
 * binding. The constructor adds the cells with the initials from weekDaysInitials in order and
 * then calls showToday. showToday and showDate set the label text and switch selection on the cell
 * at CalendarUtils.todayIndex(), so that index must fall within 0..6.
 */
package app.soltatia.widgets.weekview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import databinding.LayoutWeekdaysViewBinding
import utils.CalendarUtils
import weekday.WeekdayItemView
import java.util.ArrayList
import java.util.Calendar

class WeekdaysView : LinearLayout {

    private lateinit var binding: LayoutWeekdaysViewBinding

    private val weekDaysInitials = arrayListOf("M", "T", "W", "T", "F", "S", "S")
    private val weekdayViews = ArrayList<WeekdayItemView>()

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    /**
     * The binding is inflated first because addWeekdayView and showToday both read it.
     */
    constructor(context: Context, attrs: AttributeSet? , defStyle: Int) : super(context, attrs, defStyle) {
        binding = LayoutWeekdaysViewBinding.inflate(LayoutInflater.from(context), this, true);
        for (i in 0..6) {
            val dateView = WeekdayItemView(context)
            dateView.layoutParams = getWeekdayParams()
            dateView.setInitialsText(weekDaysInitials[i])
            addWeekdayView(dateView)
        }
        showToday()
    }

    fun showToday() {
        val today = CalendarUtils.today()
        binding.textDate.text = CalendarUtils.formatDate(today, context)
        setTodaySelected(true)
    }

    fun showDate(calendar: Calendar) {
        val weekdayName = CalendarUtils.weekdayName(calendar, context)
        val monthDayName = CalendarUtils.monthDayName(calendar, context)
        binding.textDate.text = "$weekdayName- $monthDayName"
        // Only today's cell is ever marked, so showing another date clears today's mark rather
        // than selecting that date's cell.
        setTodaySelected(false)
    }

    private fun addWeekdayView(dateView: WeekdayItemView) {
        weekdayViews.add(dateView)
        binding.weekdaysLayout.addView(dateView)
    }

    private fun setTodaySelected(isSelected: Boolean) {
        val todayWeekDayView = weekdayViews[CalendarUtils.todayIndex()]
        todayWeekDayView.setSelectedState(isSelected)
    }

    private fun getWeekdayParams(): LayoutParams {
        // A zero size with weight 1 makes LinearLayout share the row's free space equally, so in a
        // 700 px horizontal row each of the seven cells gets 100 px.
        val params = LayoutParams(0, LayoutParams.WRAP_CONTENT)
        params.weight = 1f
        return params
    }

}

/*
 * Binds a stats chart layout and draws a line chart of energy totals for a week, month or year,
 * taken from a loaded TimeBasedStatsState. bindChart stores the binding and context, sets the
 * progress bar and chart visibility, and configures the chart. When the state is loaded,
 * handleSuccess picks the result for the currently selected stat type and hands it to the weekly,
 * monthly or yearly renderer. Each renderer records its points through storeData, builds entries
 * at x = index + 1, and calls renderChart. Tapping a point maps its x back to a GraphData through
 * findPointData and fills the summary row.
 */
package app.soltatia.ui.profile.profilefragment.wavegraph

import android.content.Context
import android.graphics.Color
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import app.soltatia.R
import app.soltatia.domain.GraphData
import app.soltatia.extensions.setVisibleOrHidden
import app.soltatia.uimodel.profile.TimeBasedStatType
import app.soltatia.widgets.ChartMarkerView
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import app.soltatia.databinding.StatsChartBinding
import app.display.formatWithPattern
import app.display.formatNumberOrZero
import base.BindingEpoxyModel
import java.util.concurrent.TimeUnit
import logging.ErrorLogger
import model.Result
import app.soltatia.model.HabitModel
import app.soltatia.model.TimeBasedStatsState

abstract class WaveGraphFragment : BindingEpoxyModel(), OnChartValueSelectedListener {

    /**
     * Both are assigned only in bindChart; any chart or summary method that runs before it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: StatsChartBinding
    private lateinit var context: Context

    var state: TimeBasedStatsState? = null

    /**
     * Written by storeData and read by findPointData on a tap, so both describe whichever period
     * was rendered last.
     */
    private var graphData: List<GraphData>? = null
    private var yearly = false

    /**
     * The left axis starts at zero and the right axis is hidden. Enabling granularity keeps the x
     * label step from going below the axis granularity, which avoids labels between whole x
     * positions.
     */
    private fun configureAxes(chart: LineChart) {
        val yl = chart.axisLeft

        chart.xAxis.position = XAxis.XAxisPosition.BOTTOM
        chart.axisRight.isEnabled = false
        chart.xAxis.axisLineWidth = 0.4f
        yl.axisLineWidth = 0.4f
        yl.axisMinimum = 0f
        chart.xAxis.isGranularityEnabled = true
    }

    /**
     * Runs on every bind. It registers this model as the selection listener, which routes taps to
     * onValueSelected, and attaches the marker view.
     */
    private fun setupChart() {
        val chart = binding.lineChart
        chart.setBackgroundColor(Color.WHITE)
        chart.description.isEnabled = false
        chart.setTouchEnabled(true)
        chart.legend.isEnabled = false
        chart.setOnChartValueSelectedListener(this)
        val marker = ChartMarkerView(chart.context, R.layout.custom_marker_view)
        marker.chartView = chart
        chart.marker = marker
        chart.isDragEnabled = true
        chart.setDoubleTapToZoomEnabled(false)
        chart.extraBottomOffset = 20f

        configureAxes(chart)
    }

    /**
     * Durations are truncated to whole minutes, e.g. 90000 ms gives "1min".
     */
    private fun showSummary(data: GraphData?) {
        binding.valueText.text = data?.totalEnergy.toString()
        binding.unitText.text = data?.totalDuration?.let { TimeUnit.MILLISECONDS.toMinutes(it).toString() + "min" }
        binding.minText.text = data?.totalWorkouts.toString()
    }

    /**
     * The cast of data set 0 relies on renderChart having confirmed that one exists. The set, the
     * LineData and the chart are each notified so that bounds are recomputed before the next draw.
     */
    private fun updateDataSet(
        binding: StatsChartBinding,
        list: List<Entry>
    ) {
        val set1: LineDataSet = binding.lineChart.data.getDataSetByIndex(0) as LineDataSet
        set1.values = list
        set1.notifyDataSetChanged()
        (binding.lineChart.data as LineData).notifyDataChanged()
        binding.lineChart.notifyDataSetChanged()
    }

    /**
     * Entries sit at x = index + 1. Yearly points are matched by their month field. Weekly points
     * are looked up by position. Any other series is matched by its day field.
     */
    private fun findPointData(f: Float?): GraphData? {
        val graphData = graphData
        if (yearly) {
            return graphData?.find { it.month?.toFloat() == f }
        } else {
            // A week holds seven points, found by their x position
            return if (graphData?.size == 7) {
                // For example, x = 3.0 gives graphData[2], the third day.
                f?.let { graphData[it.toInt() - 1] }
            } else {
                graphData?.find { it.day?.toFloat() == f }
            }
        }
    }

    /**
     * The header shows the month and year. Entries with a null totalEnergy are skipped, but x
     * keeps the original index, so the remaining points stay in their slots.
     */
    private fun showMonthlyData(habit: HabitModel) {
        storeData(habit)
        binding.maxText.text = habit.startDate?.formatWithPattern("MMMM yyyy")
        val list = mutableListOf<Entry>()
        habit.graphData.forEachIndexed { index, data ->
            val value = data.totalEnergy
            value?.let {
                list.add(Entry(index.toFloat() + 1, it.toFloat()))
            }
        }
        binding.lineChart.xAxis.valueFormatter = AxisLabelFormatter()
        renderChart(binding, list)
    }

    /**
     * animateX redraws the chart over 500 ms.
     */
    private fun animateChart(binding: StatsChartBinding) {
        this.binding.lineChart.animateX(500)
        this.binding.lineChart.legend.form = Legend.LegendForm.LINE
        binding.lineChart.invalidate()
    }

    /**
     * A Success with null data draws nothing. A Failure is logged. Any other Result kind is
     * ignored.
     */
    private fun handleResult(result: Result<HabitModel>, type: TimeBasedStatType) {
        if (result is Result.Success) {
            result.data?.let { data ->
                when (type) {
                    TimeBasedStatType.MONTHLY -> showMonthlyData(data)
                    TimeBasedStatType.YEARLY -> showYearlyData(data)
                    TimeBasedStatType.WEEKLY -> showWeeklyData(data)
                }
            }
        } else if (result is Result.Failure) {
            ErrorLogger.logError(result.error, result.message)
        }
    }

    /**
     * Each stats result is cast unchecked to Result<HabitModel> before being routed by the
     * selected type.
     */
    @Suppress("UNCHECKED_CAST")
    private fun handleSuccess(loaded: TimeBasedStatsState.TimeBasedStatsLoaded) {
        with(loaded.timeBasedStats) {
            when (currentSelectedStat) {
                TimeBasedStatType.MONTHLY -> handleResult(monthlyStats as Result<HabitModel>, TimeBasedStatType.MONTHLY)
                TimeBasedStatType.YEARLY -> handleResult(yearlyStats as Result<HabitModel>, TimeBasedStatType.YEARLY)
                TimeBasedStatType.WEEKLY -> handleResult(weeklyStats as Result<HabitModel>, TimeBasedStatType.WEEKLY)
            }
        }
        // After every render, this hides the summary row and shows the title, so no earlier
        // selection remains displayed.
        onNothingSelected()
    }

    /**
     * The summary row becomes visible before it is filled with the tapped point's totals.
     */
    override fun onValueSelected(e: Entry?, h: Highlight?) {
        setContentVisible(binding, true)
        showSummary(findPointData(e?.x))
    }

    override fun onNothingSelected() {
        setContentVisible(binding, false)
    }

    /**
     * Drops the fraction of an x value, e.g. 12.0 is formatted as the integer 12.
     */
    class AxisLabelFormatter : ValueFormatter() {
        override fun getFormattedValue(value: Float): String {
            return value.toInt().formatNumberOrZero()
        }
    }

    /**
     * The binding must be a StatsChartBinding, or the cast throws ClassCastException.
     */
    override fun bindViewBinding(binding: Any, context: Context) {
        bindChart(binding as StatsChartBinding, context)
    }

    /**
     * The progress bar shows only when state reports empty, so a null state hides it. The chart
     * shows only on success.
     */
    open fun bindChart(binding: StatsChartBinding, context: Context) {
        this.binding = binding
        this.context = context
        binding.progressBar.visibility = if (state?.isEmpty() == true) View.VISIBLE else View.GONE

        val chart = binding.lineChart
        chart.setVisibleOrHidden(state?.isSuccess() == true)
        setupChart()

        (state as? TimeBasedStatsState.TimeBasedStatsLoaded)?.let {
            handleSuccess(it)
        }
    }

    /**
     * Builds a single unlabeled, filled cubic line without values or circles. It reads context, so
     * it must run after bindChart has set it.
     */
    private fun createDataSet(list: List<Entry>) {
        val set1: LineDataSet
        set1 = LineDataSet(list, "")
        set1.lineWidth = 1f
        set1.circleRadius = 3f
        set1.mode = LineDataSet.Mode.CUBIC_BEZIER
        set1.circleColor = Color.BLACK
        set1.formSize = 15f
        set1.color = ContextCompat.getColor(context, R.color.dark_blue_grey)
        set1.valueTextSize = 9f
        set1.setDrawFilled(true)
        set1.fillDrawable = ContextCompat.getDrawable(context, R.drawable.graph_gradient)
        val dataSets = java.util.ArrayList<ILineDataSet>()
        set1.setDrawValues(false)
        set1.setDrawCircles(false)
        set1.setDrawHorizontalHighlightIndicator(false)
        dataSets.add(set1) // add the data sets
        val data = LineData(dataSets)

        binding.lineChart.data = data
    }

    /**
     * The header reads "start - end". endDate is moved back one day before display.
     */
    private fun showWeeklyData(habit: HabitModel) {
        storeData(habit)
        val start = habit.startDate?.formatWithPattern("dd MMMM")?.let { "$it - " }
        val end = habit.endDate?.minusDays(1)?.let { it.formatWithPattern("dd MMMM") }
        binding.maxText.text = start + end
        val list = mutableListOf<Entry>()
        habit.graphData.forEachIndexed { index, data ->
            val value = data.totalEnergy
            value?.let {
                list.add(Entry(index.toFloat() + 1, it.toFloat()))
            }
        }
        binding.lineChart.xAxis.valueFormatter = WeekdayAxisFormatter()
        // Forces exactly as many evenly spaced labels as points, e.g. seven labels for seven days.
        binding.lineChart.xAxis.setLabelCount(habit.graphData.size, true)
        renderChart(binding, list)
    }

    private fun showYearlyData(habit: HabitModel) {
        // Passing true makes findPointData match taps by month.
        storeData(habit, true)
        binding.maxText.text = habit.startDate?.year.toString()
        val list = mutableListOf<Entry>()
        habit.graphData.forEachIndexed { index, data ->
            val value = data.totalEnergy
            value?.let {
                list.add(Entry(index.toFloat() + 1, it.toFloat()))
            }
        }
        binding.lineChart.xAxis.valueFormatter = MonthAxisFormatter()
        binding.lineChart.xAxis.setLabelCount(habit.graphData.size, true)
        renderChart(binding, list)
    }

    /**
     * The default of false clears the yearly flag left by an earlier yearly render.
     */
    private fun storeData(habit: HabitModel, yearly: Boolean = false) {
        graphData = habit.graphData
        this.yearly = yearly
    }

    /**
     * The first render creates the data set. Later renders replace the values in the existing set,
     * then animate the chart.
     */
    private fun renderChart(
        binding: StatsChartBinding,
        list: List<Entry>
    ) {
        if (binding.lineChart.data != null &&
            (binding.lineChart.data as LineData).dataSetCount > 0
        ){
            updateDataSet(binding, list)
        } else {
            createDataSet(list)
        }

        animateChart(binding)
    }

    /**
     * The stats row and the title are shown one at a time, never together.
     */
    private fun setContentVisible(binding: StatsChartBinding, visible: Boolean) {
        if (visible) {
            binding.statsRow.visibility = View.VISIBLE
            binding.titleText.visibility = View.GONE
        } else {
            binding.statsRow.visibility = View.GONE
            binding.titleText.visibility = View.VISIBLE
        }
    }

    /**
     * Intentionally empty, because all binding happens in bindViewBinding.
     */
    override fun setDataBindingVariables(binding: ViewDataBinding) {

    }

    companion object
}

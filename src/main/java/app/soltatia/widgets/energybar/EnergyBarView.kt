/*
 * Builds a row of seven HabitView items inside the inflated barLayout. Each item gets an equal
 * share of the width and its own GradientDrawable. The energyBars list records items in the same
 * order they are added to barLayout. A HabitUpdateListener can be stored on the view.
 */
package app.soltatia.widgets.energybar

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import app.soltatia.utils.EnergyDrawables
import app.soltatia.widgets.habitview.HabitUpdateListener
import app.soltatia.databinding.EnergyBarBinding
import app.display.currentDayOfWeek
import energyviews.HabitView
import app.soltatia.domain.WeekData as HabitData

class EnergyBarView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    LinearLayout(context, attrs, defStyleAttr) {
    /**
     * Inflating with attachToRoot set to true adds the layout as a child of this view, so
     * barLayout is already on screen once construction ends.
     */
    private val binding = EnergyBarBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Gets the same HabitView instances, in the same order, that addEnergyBarItem puts into
     * barLayout.
     */
    private val energyBars = arrayListOf<HabitView>()
    private var habitUpdateListener: HabitUpdateListener? = null

    /**
     * Keeps energyBars and barLayout's children in step by adding to both in one place.
     */
    private fun addEnergyBarItem(energyBar: HabitView) {
        energyBars.add(energyBar)
        binding.barLayout.addView(energyBar)
    }

    /**
     * A width of 0 with weight 1 gives each item an equal share of a horizontal row; for example,
     * 700 px over seven items gives 100 px each.
     */
    private fun getWeekdayParams(): LayoutParams {
        val params = LayoutParams(
            0,
            LayoutParams.WRAP_CONTENT,
        )
        params.weight = 1f
        return params
    }

    /**
     * Clears barLayout, then adds seven items; item i uses EnergyDrawables.drawables[i - 1], so
     * that list needs at least seven entries and each must be a GradientDrawable, or the index or
     * the cast throws.
     */
    private fun setupEnergyBarItem(energyBarColor: Int) {
        binding.barLayout.removeAllViews()
        currentDayOfWeek()
        // One item per weekday, days 1 to 7
        for (i in 1 until 8) {
            val drawable = EnergyDrawables.drawables[i - 1] as GradientDrawable
            val energyBarItem = HabitView(context, null, 0, energyBarColor, drawable)
            energyBarItem.layoutParams = getWeekdayParams()
            // Only the first item hides its start view and only the seventh hides its end view, so
            // the row's outer ends show no side piece.
            if (i == 1) {
                energyBarItem.hideStartView()
            }
            if (i == 7) {
                energyBarItem.hideEndView()
            }
            addEnergyBarItem(energyBarItem)
        }
    }

    fun setData(data: HabitData) {
        throw NullPointerException()
    }

    /**
     * Replaces any listener set earlier.
     */
    fun setHabitUpdateListener(habitUpdateListener: HabitUpdateListener) {
        this.habitUpdateListener = habitUpdateListener
    }
}

/*
 * A horizontal stepper for a calorie amount. The minus and plus icons change it by 100, and
 * tapping the number opens an input dialog. The value is derived from initialCalorie, noOfMembers
 * and previouslySetCalorieValue. Setting any of those three recomputes it and overwrites manual
 * edits. Every write to calories goes through the private setter, which reformats the text and
 * notifies calorieTextChangeListener. The listener therefore hears user edits and recomputations
 * alike, including writes that leave the value unchanged.
 */
package app.soltatia.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.Toast
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import app.soltatia.R
import app.soltatia.utils.DialogFactory
import app.soltatia.databinding.CaloriesSetterBinding
import java.text.NumberFormat

class CaloriesSetterView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defaultStyle: Int = 0
) : LinearLayoutCompat(context, attributeSet, defaultStyle) {

    /**
     * Writable only inside this view. Each write refreshes the display and calls the listener.
     */
    var calories: Long = 0
        private set(value) {
            field = value
            updateDisplay()
        }

    /**
     * Only used when previouslySetCalorieValue is false.
     */
    var noOfMembers: Int = 1
        set(value) {
            field = value
            recalculateCalories()
        }

    var previouslySetCalorieValue: Boolean = false
        set(value) {
            field = value
            recalculateCalories()
        }

    /**
     * Recomputed values are not checked against MIN_CALORIES or MAX_CALORIES. The default of
     * 15,000,000 is above MAX_CALORIES, so plus steps are rejected from it.
     */
    var initialCalorie: Long = 15_000_000L
        set(value) {
            field = value
            recalculateCalories()
        }

    /**
     * The first value is computed in init before any listener can be attached, so it is never
     * reported.
     */
    var calorieTextChangeListener: CalorieTextChangeListener? = null

    private val binding: CaloriesSetterBinding

    /**
     * binding must be inflated before recalculateCalories, because the calories setter writes to
     * binding.caloriesText.
     */
    init {
        binding = CaloriesSetterBinding.inflate(LayoutInflater.from(context), this, true)
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
        recalculateCalories()
        bindClickListeners()
    }

    private fun recalculateCalories() {
        calories = if (previouslySetCalorieValue) {
            initialCalorie //keep the initial calories, else add 1000 for every member beyond the first
        } else {
            // For example, 15,000,000 with 3 members gives 15,000,000 + 2 × 1000 = 15,002,000.
            // With previouslySetCalorieValue true, noOfMembers is ignored.
            initialCalorie + (noOfMembers - 1) * 1000L
        }
    }

    private fun bindClickListeners() {
        binding.leftIcon.setOnClickListener { decrementCalories() }
        binding.rightIcon.setOnClickListener { incrementCalories() }
        binding.caloriesText.setOnClickListener { showCalorieDialog() }
    }

    /**
     * A step that would go under the limit is dropped rather than clamped, so 150 stays 150
     * instead of becoming 100.
     */
    private fun decrementCalories() {
        val updatedCalorie = calories - 100
        if (isWithinMinCalories(updatedCalorie)) {
            calories = updatedCalorie
        }
    }

    /**
     * Likewise, 9,999,950 stays put because 10,000,050 exceeds MAX_CALORIES.
     */
    private fun incrementCalories() {
        val updatedCalorie = calories + 100
        if (isWithinMaxCalories(updatedCalorie)) {
            calories = updatedCalorie
        }
    }

    private fun showCalorieDialog() {
        val context = context
        val dialog = DialogFactory.createCalorieInputDialog(
            context,
            calories = calories,
            positiveActionListener = {
                val updatedValue = try {
                    // Empty or non-numeric input throws NumberFormatException and becomes 0. That
                    // falls under the minimum, so the toast shows and the dialog stays open. Typed
                    // values are checked only against the minimum.
                    it.getInputText().toLong()
                } catch (ex: NumberFormatException) {
                    0L
                }
                if (updatedValue < MIN_CALORIES) {
                    Toast.makeText(
                        this@CaloriesSetterView.context, R.string.calorie_min_error, Toast.LENGTH_SHORT
                    ).show()
                } else {
                    calories = updatedValue
                    it.dismiss()
                }
            },
            negativeActionListener = { dialog: InputDialogFragment -> dialog.dismiss() }
        )
        // If the view's context is not a FragmentActivity, for example a wrapped context, tapping
        // the number does nothing.
        if (context is FragmentActivity) {
            dialog.show(context.supportFragmentManager, null)
        }
    }

    private fun updateDisplay() {
        // Groups digits by the default locale, for example 15000000 shows as "15,000,000" in a US
        // locale.
        binding.caloriesText.text = NumberFormat.getIntegerInstance().format(calories)
        calorieTextChangeListener?.onCaloriesChanged(calories)
    }

    private fun isWithinMaxCalories(value: Long): Boolean = value <= MAX_CALORIES

    private fun isWithinMinCalories(value: Long): Boolean = value >= MIN_CALORIES

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        binding.caloriesText.isEnabled = enabled
        binding.leftIcon.isEnabled = enabled
        binding.rightIcon.isEnabled = enabled

        // A disabled stepper is dimmed to half opacity as well as ignoring clicks.
        this.alpha = if (enabled) 1f else 0.5f
    }

    fun setIcon(@DrawableRes iconResId: Int) {
        // Places the drawable at the left edge of the number text at its intrinsic size.
        binding.caloriesText.setCompoundDrawablesWithIntrinsicBounds(
            ContextCompat.getDrawable(context, iconResId), null, null, null
        )
    }


    companion object {
        /**
         * Both limits are inclusive, since the checks use >= and <=.
         */
        private const val MIN_CALORIES = 100L
        private const val MAX_CALORIES = 10_000_000L
    }
}

/*
 * Shows the workout day count with a plural string chosen by days, which is also its format
 * argument.
 */
package app.soltatia.ui.challengesummary.bindings

import app.soltatia.R
import app.soltatia.extensions.bindingContext
import app.soltatia.databinding.DaysWorkedBinding

fun DaysWorkedBinding.bindWorkoutDays(days: Int) {
    numberOfDaysText.text = bindingContext.resources.getQuantityString(R.plurals.workout_days, days, days)
}

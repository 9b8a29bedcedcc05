/*
 * Shows a challenge member's avatar and the abbreviated calorie count, passed through orDashes, in
 * the row's name text.
 */
package app.soltatia.ui.challengesummary.bindings

import app.soltatia.R
import app.soltatia.domain.User
import app.soltatia.extensions.orDashes
import app.soltatia.databinding.ItemChallengeMemberBinding
import app.display.abbreviateDouble

fun ItemChallengeMemberBinding.bindCaloriesCount(calories: Double, user: User) {
    val noOfCalories = calories.abbreviateDouble().orDashes()

    avatar.setUser(user)
    textName.text = root.context.getString(R.string.calories_count, noOfCalories)
}

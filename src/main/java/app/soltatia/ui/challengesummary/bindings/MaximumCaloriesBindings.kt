/*
 * Binds a calories chip with a user's avatar and their highest single-day energy, formatted before
 * any view work begins.
 */
package app.soltatia.ui.challengesummary.bindings

import androidx.core.content.ContextCompat
import app.soltatia.R
import app.soltatia.domain.MaximumCaloriesWithinDayForUser
import app.soltatia.domain.User
import app.soltatia.extensions.orDashes
import app.soltatia.databinding.CaloriesSunBinding
import app.display.abbreviateDouble

fun CaloriesSunBinding.bindMaximumCalories(maximumCaloriesWithinDayForUser: MaximumCaloriesWithinDayForUser, user: User) {
    val calories = maximumCaloriesWithinDayForUser.totalEnergy
        .abbreviateDouble()
        .orDashes()

    // The styling and text run inside post, after messages already queued for rootLayout, rather
    // than at once. calories is captured already formatted.
    customChip.rootLayout.post {
        customChip.rootLayout.backgroundTintList =
            ContextCompat.getColorStateList(customChip.root.context, R.color.white)
        customChip.nameText.setTextColor(ContextCompat.getColor(customChip.root.context, R.color.dark_blue_grey))
        customChip.avatarImage.setUser(user)
        customChip.nameText.text = customChip.root.context.getString(R.string.calories_count, calories)
    }

}

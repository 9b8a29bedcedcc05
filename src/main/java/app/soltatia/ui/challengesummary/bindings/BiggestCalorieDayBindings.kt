/*
 * Fills a challenge participant row with the team's biggest single-day energy total and the user
 * who burnt the most calories that day.
 */
package app.soltatia.ui.challengesummary.bindings

import androidx.core.view.isVisible
import app.soltatia.R
import app.soltatia.domain.BiggestCalorieDayOfTeam
import app.soltatia.extensions.orDashes
import app.soltatia.databinding.ChallengeParticipantBinding
import app.display.abbreviateDouble

fun ChallengeParticipantBinding.bindBiggestCalorieDay(biggestCalorieDay: BiggestCalorieDayOfTeam) {
    val noEnergy = biggestCalorieDay.totalEnergyBurntByTeamInSingleDay.abbreviateDouble().orDashes()
    val name = biggestCalorieDay.userWithMaximumCaloriesBurnt?.displayName ?: ""

    energyText.text = noEnergy
    // The unit label hides whenever the energy text is exactly "--", so no unit trails a
    // placeholder.
    calorieUnitText.isVisible = noEnergy != "--"
    biggestCalorieDay.userWithMaximumCaloriesBurnt?.let { user ->
        userPicture.setUser(user)
    } ?: run {
        userPicture.isVisible = false
    }

    // With no top user the name is empty, so valueText keeps its previous text.
    if (name.isNotEmpty()) {
        valueText.text = root.context.getString(R.string.team_winner_name, name)
    }
}

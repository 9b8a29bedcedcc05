/*
 * Binds a barrier row with the number of days the top exerciser or exercisers trained, shown both
 * as "x out of y days" and as a percentage, plus up to two avatar chips. The chips follow the same
 * routing as the workout binding: an empty user list hides both, one user shows the first chip,
 * and two or more show the first two. hideMemberChips is public and takes the binding as a
 * parameter, unlike its private siblings.
 */
package app.soltatia.ui.challengesummary.bindings

import androidx.core.view.isVisible
import app.soltatia.R
import app.soltatia.domain.Challenge
import app.soltatia.domain.TeamReportResponse
import app.soltatia.domain.UsersWithDays
import app.soltatia.extensions.bindingContext
import app.soltatia.usecases.mappers.Team
import app.soltatia.utils.AvatarBinder
import app.soltatia.databinding.BarrierRowBinding
import app.display.formatPercent
import formatting.displayDayCount

fun BarrierRowBinding.bindExerciseSummary(
    usersWhoExercisedTheMostDays: UsersWithDays,
    challenge: Challenge,
    teamReport: TeamReportResponse,
    team: Team
) {
    if (team.data.personal) {
        subtitle.text = bindingContext.getString(R.string.the_number_of_days_you_exercised)
    }

    // The "out of" figure uses challenge.actualCompletionDays, while the percentage below divides
    // by teamReport.mostRecentCompletedChallenge's value, so the two can disagree.
    value.text = bindingContext.getString(
        R.string.x_out_of_y_days,
        usersWhoExercisedTheMostDays.noOfDays.displayDayCount(),
        challenge.actualCompletionDays
    )
    // Shows dashes when the ratio cannot be formatted
    title.text = try {
        (usersWhoExercisedTheMostDays.noOfDays.toFloat() / (teamReport.mostRecentCompletedChallenge.actualCompletionDays
            ?: 1)).formatPercent()
    } catch (e: NumberFormatException) {
        "--"
    }

    if (usersWhoExercisedTheMostDays.user.isEmpty()) {
        hideMemberChips(this)
    } else {
        showMemberChips(usersWhoExercisedTheMostDays)
    }

}

private fun BarrierRowBinding.showTwoMemberChips(days: UsersWithDays) {
    setChipsVisibility(firstVisible = true, secondVisible = true)
    AvatarBinder.bindAvatar(layoutFirstMemberChip, days.user[0], true)
    AvatarBinder.bindAvatar(layoutSecondMemberChip, days.user[1], true)
}

fun hideMemberChips(binding: BarrierRowBinding) {
    binding.setChipsVisibility(firstVisible = false, secondVisible = false)
}

private fun BarrierRowBinding.showOneMemberChip(days: UsersWithDays) {
    setChipsVisibility(firstVisible = true, secondVisible = false)
    AvatarBinder.bindAvatar(layoutFirstMemberChip, days.user[0], true)
}

private fun BarrierRowBinding.showMemberChips(days: UsersWithDays) {
    if (days.user.size < 2) {
        showOneMemberChip(days)
    } else {
        showTwoMemberChips(days)
    }
}

private fun BarrierRowBinding.setChipsVisibility(firstVisible: Boolean, secondVisible: Boolean) {
    layoutFirstMemberChip.apply {
        rootLayout.isVisible = firstVisible
    }
    layoutSecondMemberChip.apply {
        rootLayout.isVisible = secondVisible
    }
}

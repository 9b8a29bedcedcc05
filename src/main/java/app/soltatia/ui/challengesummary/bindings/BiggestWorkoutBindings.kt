/*
 * Binds a dual item with the biggest workout's energy and up to two member avatar chips.
 * bindBiggestWorkout sets the labels, then routes by user count: none hides both chips, one shows
 * the first chip, and two or more show the first two. Every path goes through setChipsVisibility,
 * which sets both chip roots each time, so neither chip keeps visibility from an earlier bind.
 */
package app.soltatia.ui.challengesummary.bindings

import androidx.core.view.isVisible
import app.soltatia.R
import app.soltatia.domain.BiggestWorkoutOfTeam
import app.soltatia.domain.TruncatedUser
import app.soltatia.extensions.bindingContext
import app.soltatia.extensions.orDashes
import app.soltatia.usecases.mappers.Team
import app.soltatia.utils.AvatarBinder
import app.soltatia.databinding.DualItemBinding
import app.display.abbreviateDouble

fun DualItemBinding.bindBiggestWorkout(biggestWorkoutTeam: BiggestWorkoutOfTeam, team: Team) {

    // Only personal teams replace the value text; for other teams valueText keeps whatever it
    // already holds.
    if (team.data.personal) {
        valueText.text = bindingContext.getString(R.string.your_biggest_workout)
    }
    labelText.text = bindingContext.getString(R.string.calories_count_kcals, biggestWorkoutTeam.energy.abbreviateDouble().orDashes())

    if (biggestWorkoutTeam.users.isEmpty()) {
        hideMemberChips()
    } else {
        showMemberChips(biggestWorkoutTeam)
    }
}

private fun DualItemBinding.showTwoMemberChips(list: List<TruncatedUser>) {
    setChipsVisibility(firstVisible = true, secondVisible = true)
    // This is reached only when the list has at least two users, so both indexes exist.
    AvatarBinder.bindAvatar(layoutFirstMemberChip, list[0], true)
    AvatarBinder.bindAvatar(layoutSecondMemberChip, list[1], true)
}

private fun DualItemBinding.hideMemberChips() {
    setChipsVisibility(firstVisible = false, secondVisible = false)
}

private fun DualItemBinding.showOneMemberChip(list: List<TruncatedUser>) {
    setChipsVisibility(firstVisible = true, secondVisible = false)
    AvatarBinder.bindAvatar(layoutFirstMemberChip, list[0], true)
}

private fun DualItemBinding.showMemberChips(team: BiggestWorkoutOfTeam) {
    // Users beyond the second are never shown; three users bind only list[0] and list[1].
    if (team.users.size < 2) {
        showOneMemberChip(team.users)
    } else {
        showTwoMemberChips(team.users)
    }
}

private fun DualItemBinding.setChipsVisibility(firstVisible: Boolean, secondVisible: Boolean) {
    layoutFirstMemberChip.apply {
        rootLayout.isVisible = firstVisible
    }
    layoutSecondMemberChip.apply {
        rootLayout.isVisible = secondVisible
    }
}

/*
 * Fills the challenge summary card from a team report in three steps that write to separate views:
 * the success or failure header, the report chips and goal info, then up to three leaderboard
 * winners. Success depends on the challenge type. Infinite challenges succeed when their parsed
 * end is not before endDate, and all others succeed when percentageCompleted reaches 1F. The same
 * infinite flag picks one of two chip layouts and decides whether the goal info icon gets a click
 * listener. Info-icon taps do not show dialogs here; they pass prebuilt InputDialogFragments to
 * the caller's callback.
 */
package app.soltatia.ui.challengesummary.bindings

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.isVisible
import app.soltatia.R
import app.soltatia.domain.Challenge
import app.soltatia.domain.LeaderBoardResponse
import app.soltatia.domain.TeamReportResponse
import app.soltatia.domain.User
import app.soltatia.extensions.bindingContext as context
import app.soltatia.extensions.orDashes
import app.soltatia.extensions.setDebouncedClickListener
import app.soltatia.extensions.setVisibleOrHidden
import app.soltatia.usecases.mappers.Team
import app.soltatia.utils.formatReportRange
import app.soltatia.utils.parseChallengeEnd
import app.soltatia.widgets.AvatarImageView
import app.soltatia.widgets.InputDialogFragment
import app.push.ActivityIcons
import app.soltatia.databinding.ProfileCardBinding
import androidx.appcompat.content.res.AppCompatResources
import app.display.parseInstantToLocalDateTime
import app.display.abbreviateDouble
import app.display.formatNumberOrZero
import app.display.formatPercent

/**
 * Entry point for the card. The header, report and winner steps touch disjoint views, so their
 * order does not change the result; showCalorieDialogCallback is only stored in click listeners
 * and runs on a later tap.
 */
fun ProfileCardBinding.bind(
    teamReport: TeamReportResponse,
    user: User,
    team: Team,
    showCalorieDialogCallback: (InputDialogFragment) -> Unit
) {
    // 1. Basic bindings
    if (reachedSummit(teamReport)) bindSuccess(user) else bindFailure(this, user)
    bindReport(this, user, teamReport, team, showCalorieDialogCallback)
    bindWinners(this, teamReport.leaderboard, teamReport.mostRecentCompletedChallenge.isRepChallenge)
}

private fun bindReport(binding: ProfileCardBinding, user: User, teamReport: TeamReportResponse, team: Team, showCaloriesDialogCallback: (InputDialogFragment) -> Unit) {
    // A null totalCaloriesBurntByUser yields an empty string and blanks personalText. Otherwise
    // the abbreviated value goes into the reps template or the calories template, chosen by
    // isRepChallenge.
    val personalBalance = teamReport.totalCaloriesBurntByUser
        ?.let { if(teamReport.mostRecentCompletedChallenge.isRepChallenge) binding.context.getString(R.string.personal_reps, it.abbreviateDouble().orDashes()) else binding.context.getString(R.string.personal_cals, it.abbreviateDouble().orDashes()) }.orEmpty()

    // 1.2 Apply bindings
    binding.apply {
        bindUser(user)
        // Team size
        primaryChip.text = "${teamReport.teamSize}"
        // Cals burnt
        personalText.text = personalBalance
        // Date range
        dateText.text = buildSummaryText(binding.context, teamReport)
        // Get team's name or fall back to user's name
        bindTeamName(binding, team, user.nickname)
        // Only an explicit true takes the reps layout; any other value falls through to the
        // calories layout.
        if (teamReport.mostRecentCompletedChallenge.isInfiniteChallenge == true) {
            bindRepsGoal(binding, teamReport)
        } else {
            bindCaloriesGoal(binding, teamReport)
        }
        // Bind info clicks
        bindInfoClicks(binding, teamReport, showCaloriesDialogCallback)
    }
}

/**
 * A personal team makes labelText INVISIBLE, so it keeps its layout space. It then shows the
 * nickname through the username_challenge template, using "User" when the nickname is null; other
 * teams show team.data.name.
 */
private fun bindTeamName(binding: ProfileCardBinding, team: Team, nickname: String?) {
    // Team handling. If individual show no team, else show team name
    binding.labelText.visibility = if (team.data.personal) View.INVISIBLE else View.VISIBLE
    binding.ratingText.text = if (team.data.personal) binding.context.getString(R.string.username_challenge, nickname ?: "User") else team.data.name
}

/**
 * Counterpart of bindSuccess and writes the same three views, so one of them always overwrites the
 * other's earlier state.
 */
private fun bindFailure(binding: ProfileCardBinding, user: User) {
    // User not met goal!
    binding.nameText.text = binding.context.getString(R.string.oh_no_username, user.username)
    // Callout text
    binding.priceText.text = binding.context.getString(R.string.you_didnot_quite_make_it_to_the_summit)
    // Graphic
    binding.checkIcon.setImageDrawable(AppCompatResources.getDrawable(binding.context, R.drawable.gradient_button_red))
}

private fun bindRepsGoal(binding: ProfileCardBinding, teamReport: TeamReportResponse) {
    // Goal chips message. For the infinite case, only one goal chip is shown, centered vertically
    binding.cardLayout.apply {
        // ConstraintSet edits need a clone of the layout's current constraints, the change, and
        // then applyTo. A bias of 0.5 centres infoGoalCal, while the calories layout uses 0.4, and
        // each layout sets its own bias so a rebind does not keep the other's value.
        val cloneSet = ConstraintSet()
        cloneSet.clone(this)
        cloneSet.setVerticalBias(binding.infoGoalCal.id, 0.5F)
        cloneSet.applyTo(this)
    }
    // Hide goal icon
    binding.infoGoalCal.isVisible = false
    binding.countText.text = binding.context.getString(R.string.label_days)
    // Goal value depends on type of challenge
    binding.replyText.text = (teamReport.mostRecentCompletedChallenge.actualCompletionDays?.toString()).orDashes()
    // Third is Team total
    binding.hintText.text = ActivityIcons.challengeTotalValue(teamReport.mostRecentCompletedChallenge).abbreviateDouble().orDashes()
    // Last chip displays goal success
    binding.trophyAndPercentChip.isVisible = false
}

private fun bindCaloriesGoal(binding: ProfileCardBinding, teamReport: TeamReportResponse) {
    // Goal chips message for the calories case
    binding.cardLayout.apply {
        val cloneSet = ConstraintSet()
        cloneSet.clone(this)
        cloneSet.setVerticalBias(binding.infoGoalCal.id, 0.4F)
        cloneSet.applyTo(this)
    }
    // Goal chip texts for calories challenge
    binding.countText.text = binding.context.getString(R.string.goal_upper_case)
    // Goal depends on the type of challenge
    binding.replyText.text = teamReport.mostRecentCompletedChallenge.target.abbreviateDouble().orDashes()
    // Third is Team total
    binding.hintText.text = ActivityIcons.challengeTotalValue(teamReport.mostRecentCompletedChallenge).abbreviateDouble().orDashes()
    // Last chip displays goal success
    binding.trophyAndPercentChip.text = try { teamReport.percentageCompleted.formatPercent() } catch (ex: NumberFormatException) { "--" }
    // Visibility is set in both layouts, so the chip never depends on what an earlier bind left
    // behind.
    binding.trophyAndPercentChip.isVisible = true
}

/**
 * All three winner slots get a visibility on every call, so slots from a longer earlier
 * leaderboard are hidden. Entries past the third are ignored. For example, two entries show slots
 * one and two and hide slot three.
 */
private fun bindWinners(binding: ProfileCardBinding, leaderboard: List<LeaderBoardResponse>, isRepChallenge: Boolean) {
    when (leaderboard.size) {
        0 -> binding.setWinnersVisibility(firstVisible = false, secondVisible = false, thirdVisible = false)
        1 -> {
            binding.setWinnersVisibility(firstVisible = true, secondVisible = false, thirdVisible = false)
            binding.bindFirstWinner(leaderboard[0], isRepChallenge)
        }
        2 -> {
            binding.setWinnersVisibility(firstVisible = true, secondVisible = true, thirdVisible = false)
            binding.bindFirstWinner(leaderboard[0], isRepChallenge)
            binding.bindSecondWinner(leaderboard[1], isRepChallenge)
        }
        else -> {
            binding.setWinnersVisibility(firstVisible = true, secondVisible = true, thirdVisible = true)
            binding.bindFirstWinner(leaderboard[0], isRepChallenge)
            binding.bindSecondWinner(leaderboard[1], isRepChallenge)
            binding.bindThirdWinner(leaderboard[2], isRepChallenge)
        }
    }
}

private fun ProfileCardBinding.bindFirstWinner(leaderboardUser: LeaderBoardResponse, isRepChallenge: Boolean) {
    bindWinnerEntry(energyText = firstWinnerEnergy, avatarImg = firstWinnerImg, nameText = firstWinnerName, leaderboardUser = leaderboardUser, isRepChallenge = isRepChallenge)
}

private fun ProfileCardBinding.bindSecondWinner(leaderboardUser: LeaderBoardResponse, isRepChallenge: Boolean) {
    bindWinnerEntry(energyText = secondWinnerEnergy, avatarImg = secondWinnerImg, nameText = secondWinnerName, leaderboardUser = leaderboardUser, isRepChallenge = isRepChallenge)
}

private fun ProfileCardBinding.bindThirdWinner(leaderboardUser: LeaderBoardResponse, isRepChallenge: Boolean) {
    bindWinnerEntry(energyText = thirdWinnerEnergy, avatarImg = thirdWinnerImg, nameText = thirdWinnerName, leaderboardUser = leaderboardUser, isRepChallenge = isRepChallenge)
}

/**
 * The rep or calorie template wraps the abbreviated totalEnergy, with dashes when it cannot be
 * formatted. The view's own context is used because this helper has no binding.
 */
private fun bindWinnerEntry(energyText: TextView, avatarImg: AvatarImageView, nameText: TextView, leaderboardUser: LeaderBoardResponse, isRepChallenge: Boolean) {
    val energyStr = leaderboardUser.totalEnergy.abbreviateDouble().orDashes()
    energyText.text = if (isRepChallenge) energyText.context.getString(R.string.leaderboard_reps_count, energyStr) else energyText.context.getString(R.string.leaderboard_calories_count, energyStr)
    avatarImg.setUser(leaderboardUser.user)
    nameText.text = leaderboardUser.user.name
}

/**
 * Each winner slot is six views: energy, avatar, name, two divider lines and the rank digit. All
 * six toggle together.
 */
private fun ProfileCardBinding.setFirstWinnerVisibility(visible: Boolean) {
    firstWinnerEnergy.setVisibleOrHidden(visible)
    firstWinnerImg.setVisibleOrHidden(visible)
    firstWinnerName.setVisibleOrHidden(visible)
    verticalLineBelowFirstWinner.setVisibleOrHidden(visible)
    firstWinnerVerticalLineCenter.setVisibleOrHidden(visible)
    oneDigit.setVisibleOrHidden(visible)
}

private fun ProfileCardBinding.setSecondWinnerVisibility(visible: Boolean) {
    secondWinnerEnergy.setVisibleOrHidden(visible)
    secondWinnerImg.setVisibleOrHidden(visible)
    secondWinnerName.setVisibleOrHidden(visible)
    verticalLineBelowSecondWinner.setVisibleOrHidden(visible)
    secondWinnerVerticalLineCenter.setVisibleOrHidden(visible)
    twoDigit.setVisibleOrHidden(visible)
}

private fun ProfileCardBinding.setThirdWinnerVisibility(visible: Boolean) {
    thirdWinnerEnergy.setVisibleOrHidden(visible)
    thirdWinnerImg.setVisibleOrHidden(visible)
    thirdWinnerName.setVisibleOrHidden(visible)
    verticalLineBelowThirdWinner.setVisibleOrHidden(visible)
    thirdWinnerVerticalLineCenter.setVisibleOrHidden(visible)
    threeDigit.setVisibleOrHidden(visible)
}

private fun ProfileCardBinding.setWinnersVisibility(firstVisible: Boolean, secondVisible: Boolean, thirdVisible: Boolean) {
    setFirstWinnerVisibility(firstVisible)
    setSecondWinnerVisibility(secondVisible)
    setThirdWinnerVisibility(thirdVisible)
}

/**
 * Decides whether the success or failure header is shown. Infinite challenges are judged on timing
 * and all others on percentage.
 */
private fun reachedSummit(teamReport: TeamReportResponse) = when (teamReport.mostRecentCompletedChallenge.isInfiniteChallenge) {
    true -> teamReport.mostRecentCompletedChallenge.isCompletedInTime()
    else -> isGoalMet(teamReport)
}

/**
 * True when parseChallengeEnd is at or after endDate. For example, equal times give isBefore
 * false, which negates to true. A null from parseChallengeEnd makes the chain null and the result
 * false.
 */
private fun Challenge.isCompletedInTime() = (parseChallengeEnd()?.isBefore(endDate.parseInstantToLocalDateTime())?.not()) ?: false

/**
 * percentageCompleted is compared against 1F. For example, 0.95 gives false and 1.0 or 1.2 give
 * true.
 */
private fun isGoalMet(teamReport: TeamReportResponse) = when {
    teamReport.percentageCompleted >= 1F -> true
    else -> false
}

private fun ProfileCardBinding.bindSuccess(user: User) {
    // User  met goal!
    nameText.text = context.getString(R.string.congrats_username, user.username)
    // Callout text
    priceText.text = context.getString(R.string.you_reached_the_summit)
    // Graphic
    checkIcon.setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.confetti_challenge_summary))
}

private fun ProfileCardBinding.bindUser(user: User) {
    fourthAvatar.setUser(user)
}

private fun buildSummaryText(context: Context, teamReport: TeamReportResponse): String =
    teamReport.formatReportRange(context)

/**
 * Debounce and bind click's
 */

fun bindInfoClicks(binding: ProfileCardBinding, teamReport: TeamReportResponse, showCaloriesDialogCallback: (InputDialogFragment) -> Unit) {
    // Both dialogs are built at bind time, so they hold this report's values. The total uses
    // formatNumberOrZero, which gives a full number rather than the abbreviated chip text.
    val totalDialog = buildGoalDialog(binding = binding, label = binding.context.getString(R.string.total_upper_case), value = ActivityIcons.challengeTotalValue(teamReport.mostRecentCompletedChallenge).formatNumberOrZero(), isRepChallenge = teamReport.mostRecentCompletedChallenge.isRepChallenge)
    val goalDialog = buildGoalDialog(binding = binding, label = binding.context.getString(R.string.goal_upper_case), value = teamReport.mostRecentCompletedChallenge.target.formatNumberOrZero(), isRepChallenge = teamReport.mostRecentCompletedChallenge.isRepChallenge)
    // Total
    binding.infoTotalCal.setDebouncedClickListener { showCaloriesDialogCallback(totalDialog) }
    // Goal
    if (teamReport.mostRecentCompletedChallenge.isInfiniteChallenge == false) {
        // The goal listener is attached only when the flag is explicitly false, which matches the
        // reps layout hiding infoGoalCal for infinite challenges.
        binding.infoGoalCal.setDebouncedClickListener { showCaloriesDialogCallback(goalDialog) }
    }
}

/**
 * Builds an information-only dialog: the input is hidden, and a single OK button closes it through
 * OkDismissAction. The message template is rep or calorie based and wraps the formatted value.
 */
private fun buildGoalDialog(binding: ProfileCardBinding, label: String, value: String, isRepChallenge: Boolean) = InputDialogFragment.InputDialogBuilder().apply {
    setTitle(label)
    setMessage(when (isRepChallenge) {
        true -> binding.context.getString(R.string.goal_total_reps, value)
        false -> binding.context.getString(R.string.goal_total_calories, value)
    })
    setShowInput(false)
    setPositiveButton(binding.context.getString(R.string.label_okay), OkDismissAction)
}.build()

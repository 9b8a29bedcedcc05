package app.soltatia.challengedetails

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import app.soltatia.usecases.mappers.Team

/**
 * Single stream of UI events for the challenge leaderboard screen; each subclass is one screen
 * update.
 */
sealed class ChallengeEvent {
    object ChallengeLoading : ChallengeEvent()

    /**
     * Target and spent value are both nullable, since the team's challenge may lack them.
     */
    data class UpdateGoalBasedChallengeProgress(
        val calorieTarget: Double?,
        val caloriesSpent: Double?,
        @DrawableRes val iconResId: Int,
    ) : ChallengeEvent()

    /**
     * Counts exclude the displayed members. The leaderboard holds every member in position order,
     * and allTimeHigh is null unless the challenge enables it.
     */
    data class UpdateNoLimitChallengeProgress(
        val caloriesSpent: Double?,
        val membersToDisplay: List<MemberPosition>,
        val memberCountBelow: Int,
        val memberCountAbove: Int,
        val iconResId: Int,
        val allTimeHigh: Long?,
        val leaderBoard: List<MemberPosition>,
    ) : ChallengeEvent()

    data class ShowBottomSheet(
        val team: Team,
    ) : ChallengeEvent()

    data class ChallengeCompleted(
        val team: Team,
    ) : ChallengeEvent()

    data class Error(
        @StringRes val messageResId: Int,
    ) : ChallengeEvent()

    object ContentDeliveryStarted : ChallengeEvent()

    data class UpdateContentDeliveryNotificationCount(
        val count: Int,
    ) : ChallengeEvent()
}

/*
 * Defines the row models for a mountain's active challenge screen as one sealed hierarchy, so a
 * when over it can be exhaustive. Each subclass carries only what its row displays, with resource
 * ids marked @StringRes or @DrawableRes. Two companion extension functions build rows from other
 * objects: a workout log becomes an Activity row, and a leaderboard entry becomes a
 * LeaderboardItem row.
 */
package app.soltatia.ui.mountaindetails.activechallenge

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import app.soltatia.domain.ChallengeSettings
import app.soltatia.domain.ManualUserInfo
import app.soltatia.domain.TruncatedUser
import app.soltatia.usecases.mappers.WorkoutLogModel
import model.LeaderBoardEntry

sealed class MountainChallengeState {
    data class Activity(
        val user: TruncatedUser,
        val activity: app.soltatia.domain.Activity
    ) : MountainChallengeState() {
        companion object {
            /**
             * This is a member extension inside the companion, so callers need Activity's
             * companion in scope to call it. It copies only the log's user and originalActivity.
             */
            fun WorkoutLogModel.WorkoutLog.fromWorkoutLog(): Activity {
                return Activity(
                    user = this.user,
                    activity = this.originalActivity,
                )
            }
        }
    }

    /**
     * Type and icon are nullable resource ids, so a header may have neither.
     */
    data class ChallengeHeader(
        val challengeName: String,
        val challengeDescription: String?,
        @StringRes val challengeType: Int?,
        @DrawableRes val challengeTypeIcon: Int?
    ) : MountainChallengeState()

    data class ChallengeOverview(
        val endDate: String?,
        val streak: Int,
        val memberCount: Int
    ) : MountainChallengeState()

    /**
     * Carries no data, so one shared object serves every use.
     */
    object Idle : MountainChallengeState()

    data class EmptyState(
        @StringRes val titleResId: Int,
        @StringRes val messageResId: Int,
    ) : MountainChallengeState()

    data class Fundraiser(
        val fundraiserUrl: String,
        val target: Double,
        val fundraiserTotalRaised: Double,
        val isAdmin: Boolean,
        val challengeId: String,
        val teamId: String,
        val challengeName: String,
        val challengeSetting: ChallengeSettings
    ) : MountainChallengeState()

    /**
     * previousCalories sits beside calories so the row receives both the earlier and the current
     * totals.
     */
    data class LeaderboardItem(
        val previousCalories: Long,
        val position: Int,
        val avatar: String?,
        val name: String,
        val calories: Long,
        @DrawableRes val challengeIcon: Int,
        val user: ManualUserInfo?,
    ) : MountainChallengeState() {
        companion object {
            fun LeaderBoardEntry.fromLeaderboard(
                previousCalories: Long,
                position: Int,
                challengeIcon: Int,
                newCalories: Long?,
            ): LeaderboardItem {
                // When newCalories is given, it replaces the entry's own value: newCalories 1500
                // gives 1500. When it is null and the entry has calories 1200, the result is 1200
                // converted to Long.
                return LeaderboardItem(
                    previousCalories = previousCalories,
                    position = position,
                    avatar = this.avatar,
                    name = this.name,
                    calories = newCalories ?: this.calories.toLong(),
                    challengeIcon = challengeIcon,
                    user = this.user
                )
            }
        }
    }
}

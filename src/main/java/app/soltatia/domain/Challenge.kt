package app.soltatia.domain

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

/**
 * Defines a player's challenge
 *
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class Challenge(
        @Json(name = "_id") val id: String = "",
        val target: Double = 0.0,
        val startDate: String = "",
        val endDate: String = "",
        val description: String? = "",
        val started: Boolean = false,
        val actualCompletionDays: Int? = null,
        val completedDate: String? = null,
        val completed: Boolean = false,
        val totalEnergy: Double = 0.0,
        val totalReps: Double = 0.0,
        val teamStreak: Int = 0,
        val maxStreak: Int = 0,
        val activities: List<String> = listOf(),
        val activityDetails: List<Activity> = listOf(),
        val isInfiniteChallenge: Boolean? = null,
        val showAllTimeHigh: Boolean? = null,
        val allTimeHigh: Long? = null,
        val isFundraiserEvent: Boolean = false,
        val isRepChallenge: Boolean = false,
        val fundraiserUrl: String? = null,
        val fundraiserTotalRaised: Double? = 0.0,
        val fundraiserTarget: Double? = null,
        val leaderBoard: List<LeaderBoardResponse> = listOf()
) : Parcelable

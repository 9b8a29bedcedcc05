package entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import converter.ListConverters

/**
 * The activities list is stored through ListConverters, so it needs that converter to be
 * read or written, and it holds IDs only, not the activity rows themselves.
 */
@Entity
@TypeConverters(ListConverters::class)
data class ChallengeEntity(
    @PrimaryKey val challengeId: String, // Unique ID of the challenge
    val teamId: String, // ID of the team this challenge belongs to
    val target: Double, // The target goal for the challenge
    val startDate: String, // The start date of the challenge
    val endDate: String, // The end date of the challenge
    val description: String?, // Optional description of the challenge
    val actualCompletionDays: Int?, // The number of actual completion days if the challenge is completed
    val completedDate: String?, // The date when the challenge was completed, if it is
    val completed: Boolean, // Flag indicating whether the challenge is completed
    val totalEnergy: Double, // Total energy accumulated in the challenge
    val totalReps: Double, // Total reps accumulated in the challenge
    val teamStreak: Int, // The current streak for the team in the challenge
    val maxStreak: Int, // The maximum streak for the team in the challenge
    val activities: List<String>, // List of activity IDs associated with this challenge
    val isInfiniteChallenge: Boolean, // Flag indicating whether the challenge is an infinite challenge
    val showAllTimeHigh: Boolean, // Flag indicating whether to show the all-time high
    val allTimeHigh: Long, // The all-time high for the challenge
    val isFundraiserEvent: Boolean, // Flag indicating whether this is a fundraiser event
    val fundraiserUrl: String?, // URL for the fundraiser, if applicable
    val fundraiserTotalRaised: Double?, // Total amount raised in the fundraiser
    val fundraiserTarget: Double?, // The fundraising target for this challenge
    val isRepChallenge: Boolean, // Flag indicating whether the challenge is based on repetitions
)

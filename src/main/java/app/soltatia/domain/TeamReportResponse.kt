/*
 * Holds a team report as an immutable value: required summary fields plus optional per-user and
 * per-team details that default to null.
 */
package app.soltatia.domain

import com.squareup.moshi.JsonClass

/**
 * generateAdapter makes Moshi build an adapter for this class. Absent nullable fields take their
 * null defaults, while teamSize and the other fields without defaults must be present.
 */
@JsonClass(generateAdapter = true)
data class TeamReportResponse (
    val mostRecentCompletedChallenge: Challenge,
    val percentageCompleted: Float,
    val highestCaloriesThroughoutChallenge: UsersWithEnergy,
    val highestNoOfCaloriesOnSingleDay: UsersWithEnergy,
    val usersWhoExercisedMostDays: UsersWithDays,
    val percentageContribution: List<UserWithEnergyAndPercentage>,
    val daysContribution: List<DaysContribution>,
    val leaderboard: List<LeaderBoardResponse>,
    val biggestCalorieDayOfTeam: BiggestCalorieDayOfTeam? = null,
    val totalCaloriesBurntByUser: Double? = null,
    val favoriteWorkOutOfUser: UserFavouriteWorkout? = null,
    val daysWorkedByUser: Int? = null,
    val biggestWorkoutOfTeam: BiggestWorkoutOfTeam? = null,
    val teamSize: Int,
    val maximumCaloriesWithinDayForUser: MaximumCaloriesWithinDayForUser? = null
)

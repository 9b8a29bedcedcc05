/*
 * Turns domain statistics into display models. Lifetime stats become a list of icon, label and
 * text items, and user profile stats become a HabitModel of formatted text, dates and a mood icon.
 * Counts and totals are abbreviated and then passed through orDashes. Durations go through one
 * shared minutes formatter. StatsMapper is a single object that calls both builders.
 */
package profilestats

import androidx.annotation.DrawableRes
import app.display.abbreviateDouble
import app.display.abbreviateLong
import app.display.parseInstantToLocalDateTime
import app.soltatia.R
import app.soltatia.domain.LifetimeStats
import app.soltatia.domain.UserProfileStats
import app.soltatia.extensions.appendSuffix
import app.soltatia.extensions.longOrZero
import app.soltatia.extensions.orDashes
import app.soltatia.model.HabitModel
import app.soltatia.model.LifetimeStatsItem
import app.soltatia.model.ProfileStatsList
import java.util.concurrent.TimeUnit

/** Mood/feel scale (1..5) to icon resource */
@DrawableRes
private fun moodIconRes(scale: Int?): Int = when (scale) {
    // Only 1 to 5 pick their own icons, and null or any other value gets the icon used for 3.
    1 -> R.drawable.ic_feeling_sad
    2 -> R.drawable.ic_feeling_fine
    3 -> R.drawable.ic_feeling_ok
    4 -> R.drawable.ic_feeling_great
    5 -> R.drawable.ic_feeling_excellent
    else -> R.drawable.ic_feeling_ok
}

/** Converts a duration in millis to minutes text, with dashes when empty. */
private fun formatDurationMinutes(millis: Long?): String {
    // A null value counts as 0 ms. Minutes are truncated, so 90,000 ms (1.5 min) gives 1.
    val minutes = TimeUnit.MILLISECONDS.toMinutes(millis.longOrZero())
    return minutes.abbreviateLong().appendSuffix("mins").orDashes()
}

/**
 * Builds six items, each from an icon, a label string resource and formatted text.
 */
fun LifetimeStats.buildLifetimeStats(): ProfileStatsList {
    val totalSummits = LifetimeStatsItem(
        R.drawable.ic_mountain_active,
        R.string.profile_stats_summits,
        this.totalSummits.abbreviateLong().orDashes()
    )

    val totalActiveCalories = LifetimeStatsItem(
        R.drawable.ic_burned_calories,
        R.string.str_calories,
        totalCalories.abbreviateLong().orDashes()
    )

    // The average is a Double, so it uses abbreviateDouble while the counts use abbreviateLong.
    val totalAverageCalories = LifetimeStatsItem(
        R.drawable.ic_burned_calories_green,
        R.string.profile_stats_avg_calories,
        averageCalories.abbreviateDouble().orDashes()
    )

    // The total is converted from milliseconds to minutes before it is abbreviated and given its
    // suffix.
    val totalDurations =
        LifetimeStatsItem(
            R.drawable.ic_stats_duration,
            R.string.profile_stats_total_mins,
            formatDurationMinutes(totalDuration)
        )

    val totalWorkouts =
        LifetimeStatsItem(
            R.drawable.ic_workout_filled,
            R.string.profile_stats_workouts,
            this.totalWorkouts.abbreviateLong().orDashes()
        )

    // The favourite workout is text and is shown as is, apart from orDashes.
    val favoriteWorkout =
        LifetimeStatsItem(
            R.drawable.ic_fav_workout,
            R.string.profile_stats_favourite,
            this.favoriteWorkout.orDashes()
        )

    // The list order sets the order in which the items are shown.
    return ProfileStatsList(
        listOf(
            totalSummits,
            totalActiveCalories,
            totalAverageCalories,
            totalDurations,
            totalWorkouts,
            favoriteWorkout
        )
    )
}

// ---------- UI mapping ----------
fun UserProfileStats.buildProfileUi(): HabitModel =
    HabitModel(
        biggestCalorieInDay = biggestCalorieInDay.abbreviateDouble().orDashes(),
        endDate = endDate?.parseInstantToLocalDateTime(),
        feelScale = moodIconRes(favoriteFeelScale),
        favoriteWorkout = favoriteWorkout.orDashes(),
        graphData = graphData ?: emptyList(),
        longestStreak = longestMaxStreak.abbreviateLong().orDashes(),
        longestWorkout = formatDurationMinutes(longestWorkout),
        neons = neons.abbreviateLong().orDashes(),
        startDate = (startDate)?.parseInstantToLocalDateTime(),
        totalDuration = formatDurationMinutes(totalDuration),
        totalEnergy = totalEnergy.abbreviateDouble().orDashes(),
        totalTopOfLeaderBoard = totalTopOfLeaderBoard.abbreviateLong().orDashes(),
        workoutsDone = totalWorkouts.abbreviateLong().orDashes()
    )

/** The profile's entry to the mappers above. */
object StatsMapper {
    // Both functions only call the extension builders above.
    fun mapLifetimeStats(stats: LifetimeStats): ProfileStatsList = stats.buildLifetimeStats()

    fun mapUserProfileStats(stats: UserProfileStats): HabitModel = stats.buildProfileUi()
}

package app.soltatia.model

import app.soltatia.domain.GraphData
import java.time.LocalDateTime

/**
 * A profile stats period as the profile shows it: display texts, the mood icon and the graph
 * points. Built by UserProfileStats.buildProfileUi.
 */
data class HabitModel(
    val biggestCalorieInDay: String,
    val endDate: LocalDateTime?,
    val feelScale: Int,
    val favoriteWorkout: String,
    val graphData: List<GraphData>,
    val longestStreak: String,
    val longestWorkout: String,
    val neons: String,
    val startDate: LocalDateTime?,
    val totalDuration: String,
    val totalEnergy: String,
    val totalTopOfLeaderBoard: String,
    val workoutsDone: String,
)

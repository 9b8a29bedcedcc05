package model

import app.soltatia.domain.TruncatedUser

/**
 * One member's row on a challenge leaderboard: the energy they logged in the challenge and their
 * roster data; the screens read the avatar, name and calories from it.
 */
data class LeaderBoardEntry(
    val isLeader: Boolean,
    val userId: String,
    val summary: String,
    val totalEnergy: Double,
    val points: Double,
    val nickname: String?,
    val user: TruncatedUser?,
) {
    val avatar: String? get() = user?.avatarUrl
    /**
     * name reads summary, not nickname; calories and caloriesSpent both read totalEnergy, and
     * averageCalories reads points.
     */
    val name: String get() = summary
    val calories: Double get() = totalEnergy
    val caloriesSpent: Double get() = totalEnergy
    val averageCalories: Double get() = points
}

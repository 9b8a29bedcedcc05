package app.soltatia.challengedetails

/**
 * One leaderboard row; isUser marks the row belonging to the signed-in user.
 */
data class MemberPosition(
    val avatar: String?,
    val name: String,
    val uid: String,
    val position: Int,
    val isUser: Boolean,
    val averageCalories: Double,
    val caloriesSpent: Double
)

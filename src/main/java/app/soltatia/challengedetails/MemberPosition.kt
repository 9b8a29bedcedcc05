/*
 * Holds one member's position entry with identity, current-user flag and calorie figures.
 */
package app.soltatia.challengedetails

data class MemberPosition(
    val imageUrl: String?,
    val displayName: String,
    val uid: String,
    val position: Int,
    val isCurrentUser: Boolean,
    val averageCalories: Double,
    val caloriesSpent: Double
)

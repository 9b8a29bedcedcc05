package entity

/**
 * Member and challenge lists hold ids only; user details are resolved separately.
 */
data class TeamEntity(
    val teamId: String,
    val name: String,
    val description: String?,
    val admin: String,
    val members: List<String>,
    val challenges: List<String>,
    val code: String,
    val conceded: Boolean,
    val personal: Boolean,
    val creationDate: String,
    val mostRecentChallengeId: String,
    val autoStartChallengeId: String?
)

/*
 * Room row for a cached team keyed by teamId, storing member and challenge IDs as string lists.
 */
package entity

import androidx.room.Entity

/**
 * The JvmName getters expose isConceded and isPersonal to Java callers.
 */
@Entity(primaryKeys = ["teamId"])
data class TeamEntity(
    val teamId: String,
    val name: String,
    val description: String?,
    val admin: String,
    val members: List<String>,
    val challenges: List<String>,
    val code: String,
    @get:JvmName("isConceded") val conceded: Boolean,
    @get:JvmName("isPersonal") val personal: Boolean,
    val creationDate: String,
    val mostRecentChallengeId: String,
    val autoStartChallengeId: String?
)

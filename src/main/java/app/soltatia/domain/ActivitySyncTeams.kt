/*
 * Carries a required list of team ids plus three optional fields defaulting to null.
 */
package app.soltatia.domain

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ActivitySyncTeams(
    val teamIds: List<String>,
    val workoutPhotoUrl: String? = null,
    val workoutMessage: String? = null,
    val feelScale: Int? = null
)

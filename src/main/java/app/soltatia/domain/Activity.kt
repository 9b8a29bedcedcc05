/*
 * Holds one recorded workout as an immutable value that can be passed between Android components
 * as a Parcelable and read from or written to JSON through Moshi, with the JSON key "_id" mapped
 * to id.
 */
package app.soltatia.domain

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class Activity(
    @Json(name = "_id") val id: String? = null,
    val activityType: String = "",
    val workoutCreationDate: String? = null,
    val startDate: String = "",
    val endDate: String = "",
    val energy: Double = 0.0,
    val workoutPhotoUrl: String? = null,
    val automaticUpload: Boolean = false,
    val user: String = "",
    val teamId: String? = null,
    val workoutMessage: String? = null,
    val feelScale: Int? = null,
    val intensityLevel: Int? = null,
    val challengesMetadataList: List<ChallengeMetaData>? = null,
    val exerciseId: String? = null,
    val reps: Double? = null,
    val weight: Double? = null
    ) : Parcelable {
    // Exercise-based activities count their reps instead of the recorded energy.
    val calculatedEnergy: Double
        get() = if (exerciseId != null) {
            // A missing reps value counts as 0.0, so an exercise activity without reps contributes
            // nothing even when energy is set; for example, energy 120.0 with exerciseId set and
            // reps null gives 0.0.
            reps ?: 0.0
        } else {
            energy
        }
}

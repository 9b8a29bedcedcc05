/*
 * Parcelable lifetime workout totals, every field nullable and defaulting to null, so any subset
 * can be present.
 */
package app.soltatia.domain

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class LifetimeStats (
    val averageCalories: Double? = null,
    val favoriteWorkout: String? = null,
    val totalCalories: Long? = null,
    val totalDuration: Long? = null,
    val totalSummits: Long? = null,
    val totalWorkouts: Long? = null
): Parcelable

/*
 * Holds a user's profile statistics, with every field nullable and defaulting to null, so it can
 * be built from any subset of values.
 */
package app.soltatia.domain

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

/**
 * Moshi generates the JSON adapter for this class, and Parcelize makes it writable to an Android
 * Parcel.
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class UserProfileStats(
    val biggestCalorieInDay: Double? = null,
    val endDate: String? = null,
    val favoriteFeelScale: Int? = null,
    val favoriteWorkout: String? = null,
    val graphData: List<GraphData>? = null,
    val longestMaxStreak: Long? = null,
    val longestWorkout: Long? = null,
    val neons: Long? = null,
    val startDate: String? = null,
    val totalDuration: Long? = null,
    val totalEnergy: Double? = null,
    val totalTopOfLeaderBoard: Long? = null,
    val totalWorkouts: Long? = null
) : Parcelable

/*
 * Holds one recorded activity as a value that Moshi can read and write and that can travel in a
 * Parcel. Only activityType, endDate, energy and startDate are non-null.
 */
package app.soltatia.communications.sendbird.models

import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.android.parcel.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class Activity(
    val _id: String?,
    val activityType: String,
    val automaticUpload: Boolean?,
    val endDate: String,
    val energy: Double,
    val startDate: String,
    val teamId: String?,
    val updatedAt: String?,
    val user: String?,
    val exerciseId: String?,
    val reps: Double?,
    val weight: Double?,
    val workoutCreationDate: String?,
    val workoutPhotoUrl: String?

): Parcelable

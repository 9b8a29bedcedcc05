/*
 * Carries a logged Activity, two challenge totals and a TruncatedUser, all nullable, in a form
 * Moshi can read and write and that can travel in a Parcel.
 */
package app.soltatia.communications.sendbird.models

import android.os.Parcelable

import app.soltatia.domain.TruncatedUser

import com.squareup.moshi.JsonClass

import kotlinx.android.parcel.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class ActivityLogCustomData(
    val activity: Activity?,
    val challengeTarget: Double?,
    val challengeTotalEnergy: Double?,
    val userDetails: TruncatedUser?
): Parcelable

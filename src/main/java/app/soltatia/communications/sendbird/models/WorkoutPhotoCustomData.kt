/*
 * Holds optional UserDetails and a photo URL; Moshi maps it to JSON and Parcelize makes it an
 * Android Parcelable.
 */
package app.soltatia.communications.sendbird.models

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class WorkoutPhotoCustomData(
    val userDetails: UserDetails?,
    val workoutPhotoUrl: String?
): Parcelable

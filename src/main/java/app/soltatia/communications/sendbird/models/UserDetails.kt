/*
 * Holds five nullable strings: an id, name parts, a combined name and an image URL. Moshi can read
 * it from JSON, and Android can pass it as a Parcelable.
 */
package app.soltatia.communications.sendbird.models

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class UserDetails(
    val uid: String?,
    val firstName: String?,
    val lastName: String?,
    val imageURL: String?,
    val name: String?
) : Parcelable

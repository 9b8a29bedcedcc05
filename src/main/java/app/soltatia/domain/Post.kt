/*
 * Models a post that Moshi builds from JSON through a generated adapter and that Parcelize lets
 * travel in Android bundles, carrying its teams and optional author details.
 */
package app.soltatia.domain

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@JsonClass(generateAdapter = true) @Parcelize
data class Post(
    val _id: String,
    val title: String,
    val body: String,
    val author: String,
    val mediaLink: String? = null,
    val teams: List<PostChallenge>,
    val sendNotification: Boolean,
    val createdAt: String,
    val updatedAt: String,
    val authorDetails: User?,
    val readBy: List<String>
) : Parcelable {
    /**
     * A getter with no backing field, so Parcelize and the generated JSON adapter ignore it and
     * only _id is read or written.
     */
    val id: String
        get() = _id
}

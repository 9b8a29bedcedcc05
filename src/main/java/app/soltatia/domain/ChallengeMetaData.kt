/*
 * Parcelable challenge summary with its team name and team id; Moshi maps the JSON key "_id" to
 * id, and the mutable isSelected defaults to false.
 */
package app.soltatia.domain

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class ChallengeMetaData(
    @Json(name = "_id")
    val id: String,
    val completed: Boolean,
    val teamName: String,
    val teamId: String,
    var isSelected: Boolean = false) : Parcelable

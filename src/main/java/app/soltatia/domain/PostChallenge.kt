/*
 * Pairs a team's id, read from the JSON key _id, with its name; isUserInTeam falls back to false
 * when the JSON omits it.
 */
package app.soltatia.domain

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@JsonClass(generateAdapter = true) @Parcelize data class
PostChallenge(@Json(name = "_id") val id: String, val name: String, val isUserInTeam: Boolean = false): Parcelable

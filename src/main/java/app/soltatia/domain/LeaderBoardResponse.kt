/*
 * Parcelable leaderboard entry pairing a user with total energy and activity count, read and
 * written through Moshi.
 */
package app.soltatia.domain

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class LeaderBoardResponse (
    val totalEnergy: Double,
    val totalActivities: Long,
    val user: TruncatedUser
): Parcelable

/*
 * Bundles a list of activities with a list of team strings into one Parcelable, JSON-mappable
 * value.
 */
package app.soltatia.domain

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class ActivityForMultipleTeams(
        val activityList : List<Activity>,
        val teamList : List<String>
) : Parcelable

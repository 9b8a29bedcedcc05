/*
 * Holds one week's record, with JSON _id mapped to id; Parcelize makes it Parcelable, and
 * @JsonClass leads Moshi to WeekInfoJsonAdapter.
 */
package app.soltatia.domain

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class WeekInfo(
    @Json(name = "_id") val id: String,
    val target: Int,
    val totalFilledDays: Int,
    val startDate: String,
    val endDate: String,
    val analytics: Analytics?,
    val days: List<Days>
) : Parcelable

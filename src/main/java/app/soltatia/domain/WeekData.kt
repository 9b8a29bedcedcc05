/*
 * Describes one week entry, mapped from JSON with its identifier read from the _id key. It is
 * Parcelable so it can be passed between Android components.
 */
package app.soltatia.domain

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

/**
 * id, name and positions are non-null; every other field may be null.
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class WeekData(
        @Json(name = "_id")
        val id: String,
        val user: String?,
        val name: String,
        val target: Int?,
        val totalFilledDays: Int?,
        val rank: Int?,
        val startDate: String?,
        val createdAt: String?,
        val weekInfo: WeekInfo?,
        val positions: List<Int>,
        val currentWeekId: String?
) : Parcelable

/*
 * Holds workout totals for one day, month and year point; every field may be absent and defaults
 * to null.
 */
package app.soltatia.domain

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class GraphData(
    val day: Int? = null,
    val month: Int? = null,
    val totalDuration: Long? = null,
    val totalEnergy: Double? = null,
    val totalWorkouts: Long? = null,
    val year: Int? = null
) : Parcelable

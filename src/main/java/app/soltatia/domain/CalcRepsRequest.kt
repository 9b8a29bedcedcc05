/*
 * Parcelable data holder for six nullable fields; Moshi generates a JSON adapter for it.
 */
package app.soltatia.domain

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class CalcRepsRequest(
    val type: String?,
    val reps: Int?,
    val weight: Double?,
    val machineLoad: Double?,
    val durationHours: Int?,
    val durationMinutes: Int?
) : Parcelable

/*
 * Holds three required integer counts, parsed by Moshi and passed between Android components as a
 * Parcelable.
 */
package app.soltatia.domain

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class Analytics
(
    val currentStreak: Int,
    val bestStreak: Int,
    val totalSummits: Int ): Parcelable

/*
 * Daily banner data, parcelable and mapped to JSON; every field is required except
 * isInfiniteChallenge, which defaults to null.
 */
package app.soltatia.communications.sendbird.models

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class DailyBannerCustomData(
    val completed: Boolean,
    val date: String,
    val endDate: String,
    val energyTotal: Double,
    val message: String,
    val target: Double,
    val isInfiniteChallenge: Boolean? = null
) : Parcelable

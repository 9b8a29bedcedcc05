/*
 * Holds a challenge's settings, passed between Android components as a Parcelable and read from
 * JSON by Moshi. Parameters without defaults, such as isInfiniteChallenge, target and
 * fundraiserType, must be supplied whenever an instance is built.
 */
package app.soltatia.domain

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class ChallengeSettings (
    val challengeId: String? = null,
    var durationInDays: Int = 0,
    var startDate: String? = null,
    var endDate: String? = null,
    var description: String? = null,
    val isInfiniteChallenge: Boolean,
    val target: Double,
    val showAllTimeHigh: Boolean,
    val autoStartChallenge: Boolean,
    val isRepChallenge: Boolean = false,
    val isFundraiserEvent: Boolean,
    val fundraiserUrl: String? = null,
    val fundraiserTotalRaised: Double = 0.0,
    val fundraiserTarget: Double = 0.0,
    val fundraiserType: String

) : Parcelable {

}

/*
 * Holds the settings sent when updating a challenge, and can be both parcelled and turned into
 * JSON by Moshi. Every property is nullable or has a default except fundraiserType, so callers
 * must always supply that one. The companion's extension builds an instance from a
 * ChallengeSettings by copying its same-named properties and adding the given team id.
 */
package app.soltatia.domain

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class UpdateChallengeSettings (
    val teamId: String? = null,
    val startDate: String? = null,
    val endDate: String? = null,
    val description: String? = null,
    val isInfiniteChallenge: Boolean? = null,
    val target: Double? = null,
    val showAllTimeHigh: Boolean? = null,
    val autoStartChallenge: Boolean? = null,
    val isRepChallenge: Boolean? = null,
    val isFundraiserEvent: Boolean? = null,
    val fundraiserUrl: String? = null,
    val fundraiserTotalRaised: Double = 0.0,
    val fundraiserTarget: Double = 0.0,
    val fundraiserType: String,
    ) : Parcelable {

    companion object {
        /**
         * This is an extension declared inside the companion, so outside this class it needs the
         * companion in scope, for example through an import of
         * UpdateChallengeSettings.Companion.fromChallengeSettings. The receiver has no team id of
         * its own, so the caller provides it.
         */
        fun ChallengeSettings.fromChallengeSettings(teamId: String): UpdateChallengeSettings {
            return UpdateChallengeSettings(
                    teamId = teamId,
                    startDate = this.startDate,
                    endDate = this.endDate,
                    description = this.description,
                    isInfiniteChallenge = this.isInfiniteChallenge,
                    target = this.target,
                    showAllTimeHigh = this.showAllTimeHigh,
                    autoStartChallenge = this.autoStartChallenge,
                    fundraiserUrl = this.fundraiserUrl,
                    fundraiserTarget = this.fundraiserTarget,
                    fundraiserTotalRaised = this.fundraiserTotalRaised,
                    isFundraiserEvent = this.isFundraiserEvent,
                    isRepChallenge = this.isRepChallenge,
                    fundraiserType = this.fundraiserType
            )
        }
    }
}

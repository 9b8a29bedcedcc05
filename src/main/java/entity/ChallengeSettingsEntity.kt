/*
 * Room table row holding one challenge's settings, keyed by challengeId. The fundraiser fields and
 * the duration may be absent, and toChallengeSettings fills them with defaults. fundraiserType is
 * stored as plain text and defaults to the text of FundraiserType.NONE.
 */
package entity

import androidx.room.Entity
import app.soltatia.domain.FundraiserType
import java.time.LocalDateTime

/**
 * The JvmName getters give Java callers isShowAllTimeHigh and isAutoStartChallenge rather than
 * getter names with a get prefix.
 */
@Entity(primaryKeys = ["challengeId"])
data class ChallengeSettingsEntity(
    val challengeId: String,
    val durationInDays: Int?,
    val isInfiniteChallenge: Boolean,
    val startDateTime: LocalDateTime?,
    val endDateTime: LocalDateTime?,
    val target: Double,
    @get:JvmName("isShowAllTimeHigh") val showAllTimeHigh: Boolean,
    @get:JvmName("isAutoStartChallenge") val autoStartChallenge: Boolean,
    val isRepChallenge: Boolean,
    val isFundraiserEvent: Boolean,
    val fundraiserUrl: String? = null,
    val fundraiserTotalRaised: Double? = null,
    val fundraiserTarget: Double? = null,
    val fundraiserType: String = FundraiserType.NONE.toString()
)

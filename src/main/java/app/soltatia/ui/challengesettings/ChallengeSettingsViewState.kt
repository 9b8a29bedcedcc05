package app.soltatia.ui.challengesettings

import app.soltatia.domain.ChallengeSettings
import app.soltatia.domain.FundraiserType
import app.soltatia.domain.TeamResponse
import app.soltatia.usecases.mappers.Team
import java.time.LocalDateTime

/**
 * What the challenge settings screen shows, as the view model emits it.
 */
sealed class ChallengeSettingsViewState {

    class Initialized(
        val challengeName: String,
        val settings: ChallengeSettings,
        val allowPastStart: Boolean,
        val isPersonal: Boolean,
        val isRepChallenge: Boolean,
        val fundraiser: FundraiserSelection,
    ) : ChallengeSettingsViewState()

    class Loading(val isLoading: Boolean) : ChallengeSettingsViewState()

    /** A team created or started: the screen opens it. */
    class TeamLoaded(val team: Team) : ChallengeSettingsViewState()

    /** The edited team, as saved: the screen hands it back. */
    class TeamUpdated(val team: TeamResponse) : ChallengeSettingsViewState()

    /** The flags are true when the range or the start is invalid. */
    class DateTimesChanged(
        val start: LocalDateTime,
        val end: LocalDateTime,
        val isDurationInvalid: Boolean,
        val isStartInvalid: Boolean,
    ) : ChallengeSettingsViewState()

    class StartEnabled(val enabled: Boolean) : ChallengeSettingsViewState()

    /**
     * Fundraiser selections are view states themselves, so one can be emitted alone as well as
     * carried inside Initialized.
     */
    sealed class FundraiserSelection : ChallengeSettingsViewState() {
        object None : FundraiserSelection()
        class Fundraiser(val label: String, val url: String) : FundraiserSelection()
    }

    sealed class ErrorEvent : ChallengeSettingsViewState() {
        object Error : ErrorEvent()
        object UpdateError : ErrorEvent()
        object NegativeTargetError : ErrorEvent()
        object NegativeMinimumError : ErrorEvent()
        object InvalidUrl : ErrorEvent()
    }

    /**
     * The fundraising sites a challenge can link to, told apart by the link's host; any other
     * link is a manual fundraiser.
     */
    enum class SupportedFundraisers(
        val type: FundraiserType,
        val label: String,
        val url: String,
    ) {
        NONE(FundraiserType.NONE, "", ""),
        JUSTGIVING(FundraiserType.JUSTGIVING, "JustGiving", "justgiving.com"),
        DONORDRIVE(FundraiserType.DONORDRIVE, "DonorDrive", "donordrive.com"),
        MANUAL(FundraiserType.MANUAL, "Fundraiser", "");

        companion object {
            fun fromValue(value: String): SupportedFundraisers = when {
                value.isBlank() -> NONE
                else -> values().firstOrNull { it.url.isNotEmpty() && value.contains(it.url, ignoreCase = true) } ?: MANUAL
            }
        }

        // live: the fundraiser sheet shows a supported site's logo; its totals update themselves
        val logoResId: Int? = when (type) {
            FundraiserType.JUSTGIVING -> app.soltatia.R.drawable.fundraiser_logo_justgiving
            FundraiserType.DONORDRIVE -> app.soltatia.R.drawable.fundraiser_logo_donordrive
            else -> null
        }
        /**
         * True only for the two entries with a logo, so NONE and MANUAL are never automatic.
         */
        val isAutomatic: Boolean get() = logoResId != null
    }
}

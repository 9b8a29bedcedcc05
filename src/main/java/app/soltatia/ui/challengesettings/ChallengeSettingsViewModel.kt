/*
 * Keeps an editable copy of one challenge's settings, applies each user edit to it, and reports
 * every outcome as a ChallengeSettingsViewState through one LiveData. initialize must run first:
 * it seeds the settings, team, ids and flags, and each setter after that replaces currentSettings
 * with a changed copy and then republishes StartEnabled from isReadyToStart. Three coroutine
 * actions send the settings out: startChallenge saves them onto an existing team and starts it,
 * updateChallenge saves challenge and team settings and emits TeamUpdated, and beginChallenge
 * creates a new team and starts it. Both start paths end in applyTeamResult, which refreshes
 * teams, reloads the team and emits Loading(false) then TeamLoaded. The date setters parse the
 * stored ISO strings, change only the given fields, and check the minimum duration and the start
 * time.
 */
package app.soltatia.ui.challengesettings

import android.util.Patterns
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.display.formatOptionalPattern
import app.display.parseIsoDateTime
import app.display.toUtcDateTime
import app.soltatia.domain.ChallengeSettings
import app.soltatia.domain.TeamResponse
import app.soltatia.domain.UpdateChallengeSettings
import app.soltatia.domain.UpdateChallengeSettingsRequest
import app.soltatia.extensions.launchWithHandler
import app.soltatia.usecases.mappers.Team
import app.team.usecase.BeginChallengeUseCase
import app.team.usecase.CreateTeamUseCase
import app.team.usecase.FetchTeamUseCase
import app.team.usecase.FetchTeamWithUserUseCase
import app.team.usecase.RefreshTeamsUseCase
import app.team.usecase.TeamRemoveUseCase
import challenge.usecases.UpdateChallengeSettingsUseCase
import base.BaseViewModel
import logging.ErrorLogger
import model.Result
import java.time.Duration
import java.time.LocalDateTime
import java.time.ZoneOffset
import javax.inject.Inject

class ChallengeSettingsViewModel @Inject constructor(
    private val createTeamUseCase: CreateTeamUseCase,
    private val beginChallengeUseCase: BeginChallengeUseCase,
    private val refreshTeamsUseCase: RefreshTeamsUseCase,
    private val getTeamForIdUseCase: FetchTeamWithUserUseCase,
    private val updateChallengeTeamSettingsUseCase: TeamRemoveUseCase,
    private val beginAutoStartChallengeUseCase: FetchTeamUseCase,
    private val updateChallengeSettingsUseCase: UpdateChallengeSettingsUseCase,
) : BaseViewModel() {

    /**
     * When true, isStartTimeValid accepts any start, including a past or missing one.
     */
    private var allowPastStart = false
    private var teamId: String? = null

    private var originalSettings : ChallengeSettings? = null
    /**
     * Stays null until initialize; every setter uses ?.copy, so edits made before initialize are
     * dropped, and the coroutine actions return early.
     */
    private var currentSettings : ChallengeSettings? = null

    private var challengeName: String = ""
    private var challengeId: String? = null
    private var isTeamCaptain: Boolean = false
    /**
     * startChallenge needs this to be non-null, and updateChallenge copies it to build
     * TeamUpdated.
     */
    private var team: TeamResponse ?= null
    private val mutableState = MutableLiveData<ChallengeSettingsViewState>()

    /**
     * One LiveData carries both screen states and one-off events; each assignment is passed in
     * order to active observers, but an inactive observer only gets the latest value.
     */
    val viewState : LiveData<ChallengeSettingsViewState> = mutableState

    companion object {
        /**
         * Example: a start at 10:00 with an end at 10:14 fails the check, and an end at 10:15
         * passes.
         */
        const val MIN_DURATION_MINUTES = 15L

    }

    fun initialize(
        challengeName: String?,
        teamId: String?,
        challengeSettings: ChallengeSettings,
        challengeId: String?,
        team: TeamResponse?,
        isTeamCaptain: Boolean,
        allowPastStart: Boolean
    ) {
        // A null name becomes empty, which isReadyToStart treats as blank, so starting is blocked
        // until a name is set.
        this.challengeName = challengeName ?: ""
        this.teamId = teamId
        this.originalSettings = challengeSettings
        this.currentSettings = challengeSettings
        this.challengeId = challengeId
        this.team = team
        this.isTeamCaptain = isTeamCaptain
        this.allowPastStart = allowPastStart

        // This copies fundraiserType into currentSettings, but Initialized receives the
        // challengeSettings argument, so the object it emits has no derived fundraiserType.
        val selection = applyFundraiserSelection(challengeSettings.fundraiserUrl ?: "")
        // The personal flag is false when no team was passed.
        mutableState.value = ChallengeSettingsViewState.Initialized(
            this.challengeName,
            challengeSettings,
            allowPastStart,
            team?.personal ?: false,
            challengeSettings.isRepChallenge,
            selection
        )
    }

    /**
     * Returns silently when team or currentSettings is null; teamId must have been set by
     * initialize or the !! below throws.
     */
    fun startChallenge() {
        viewModelScope.launchWithHandler {
            val localTeam = team ?: return@launchWithHandler
            val challengeSettings = currentSettings ?: return@launchWithHandler
            mutableState.value = ChallengeSettingsViewState.Loading(true)

            // Saves the current name and settings onto the team before starting, so the start uses
            // the latest edits.
            val updateParams = UpdateChallengeSettingsRequest(name = challengeName, challengeSettings = challengeSettings)
            val result = updateChallengeTeamSettingsUseCase.execute(
                TeamRemoveUseCase.UpdateTeamSettingsParam(teamId = teamId!!, data = updateParams)
            )

            when (result) {
                is Result.Success -> {
                    val data = result.value
                    // A Success with a null value ends the coroutine with no further state
                    // emitted.
                    data?.let { updatedTeam ->
                        // Auto-start is tried first; a missing result falls back to a regular start
                        val autoStartResults = if (updatedTeam.autoStartChallengeId != null) {
                            beginAutoStartChallengeUseCase.startSuccessiveChallenge(updatedTeam.id)
                        } else {
                            null
                        }
                        // The elvis falls back only when autoStartResults is null, that is when
                        // there is no autoStartChallengeId or startSuccessiveChallenge returned
                        // null; a Failure from the auto-start goes to applyTeamResult unchanged
                        // and is not retried.
                        val startChallengeResults = autoStartResults
                            ?: beginChallengeUseCase.beginChallenge(BeginChallengeUseCase.BeginChallengeParam(teamId = updatedTeam.id))
                        applyTeamResult(updatedTeam, startChallengeResults)
                    }
                }

                is Result.Failure -> {
                    ErrorLogger.logger.error(result.message, result.cause)
                    mutableState.value = ChallengeSettingsViewState.ErrorEvent.UpdateError
                }
            }
        }
    }

    /**
     * Only a Success in the start result leads to a team reload; a Failure is logged and emitted
     * as ErrorEvent.Error, with no Loading(false) first.
     */
    private suspend fun applyTeamResult(teamResponse: TeamResponse, result: Result<*>) {
        when (result) {
            is Result.Success -> {
                // The refresh result is not checked; the fetch below runs whatever it returns.
                refreshTeamsUseCase.execute()
                val teamResult = getTeamForIdUseCase.fetchTeamWithUser(FetchTeamWithUserUseCase.TeamIdParams(teamResponse.id))
                if (teamResult is Result.Success) {
                    mutableState.value = ChallengeSettingsViewState.Loading(false)
                    // A null team value falls back to Team(teamResponse, true), the same object
                    // used in the Failure branch, so a successful start always ends with
                    // TeamLoaded.
                    val data = teamResult.value as Team?
                    mutableState.value = ChallengeSettingsViewState.TeamLoaded(data ?: Team(teamResponse, true))
                } else if (teamResult is Result.Failure) {
                    mutableState.value = ChallengeSettingsViewState.Loading(false)
                    mutableState.value = ChallengeSettingsViewState.TeamLoaded(Team(teamResponse, true))
                }
            }

            is Result.Failure -> {
                ErrorLogger.logger.error(result.message, result.cause)
                mutableState.value = ChallengeSettingsViewState.ErrorEvent.Error
            }
        }
    }

    /**
     * Each setter follows the same pattern: copy currentSettings with one field changed, then
     * republish StartEnabled.
     */
    fun setAutoStartEnabled(enabled: Boolean)
    {
        currentSettings = currentSettings?.copy(autoStartChallenge = enabled)
        publishStartEnabled()
    }

    fun setDescription(description: String)
    {
        currentSettings = currentSettings?.copy(description = description)
        publishStartEnabled()
    }

    fun setChallengeName(challengeName: String)
    {
        this.challengeName = challengeName
        publishStartEnabled()
    }

    /**
     * Makes two calls in order: the challenge settings by challengeId, then the team's name and
     * settings; the second runs only if the first succeeds, and challengeId and teamId must both
     * be non-null.
     */
    fun updateChallenge()
    {
        viewModelScope.launchWithHandler {
            val challengeSettings = currentSettings ?: return@launchWithHandler
            mutableState.value = ChallengeSettingsViewState.Loading(true)
            val params = with(UpdateChallengeSettings) {
                // fromChallengeSettings is an extension inside the UpdateChallengeSettings scope
                // that builds the request from the current settings and teamId.
                challengeSettings.fromChallengeSettings(teamId!!)
            }
            val result = updateChallengeSettingsUseCase.updateChallengeSettings(
                UpdateChallengeSettingsUseCase.UpdateChallengeSettingsParam(
                    challengeId = challengeId!!,
                    challengeSettings = params
                )
            )
            when (result) {
                is Result.Success -> {
                    val updateParams = UpdateChallengeSettingsRequest(
                        name = challengeName,
                        challengeSettings = challengeSettings
                    )
                    val updateResult = updateChallengeTeamSettingsUseCase.execute(
                        TeamRemoveUseCase.UpdateTeamSettingsParam(teamId = teamId!!, data = updateParams)
                    )

                    when (updateResult) {
                        is Result.Success -> {
                            // The description comes from the first call's result; if that value or
                            // team is null, the coroutine ends after Loading(true) with no further
                            // state.
                            val outcome = result.value ?: return@launchWithHandler
                            ErrorLogger.logger.info("ChallengeSettings updated $outcome")
                            val existingTeam = team ?: return@launchWithHandler
                            mutableState.value = ChallengeSettingsViewState.Loading(false)
                            // The updated team is built locally from the stored team rather than
                            // fetched again: the name and settings come from local edits, and only
                            // the description comes from the server result.
                            mutableState.value = ChallengeSettingsViewState.TeamUpdated(
                                existingTeam.copy(
                                    name = challengeName,
                                    mostRecentChallenge = existingTeam.mostRecentChallenge?.copy(
                                        description = outcome.description
                                    ),
                                    challengeSettings = challengeSettings
                                )
                            )
                        }

                        is Result.Failure -> {
                            ErrorLogger.logger.error(updateResult.message, updateResult.cause)
                            mutableState.value = ChallengeSettingsViewState.ErrorEvent.UpdateError
                        }
                    }
                }

                is Result.Failure -> {
                    ErrorLogger.logger.error(result.message, result.cause)
                    mutableState.value = ChallengeSettingsViewState.ErrorEvent.UpdateError
                }
            }
        }
    }


    /**
     * Each null argument keeps that field of the current end. Example: with an end of 18:30,
     * passing only hour = 20 gives 20:30.
     */
    fun setEndDateTime(year: Int?, month: Int?, day: Int?, hour: Int?, minute: Int?)
    {
        currentSettings?.let {
            // Both stored dates must be non-null; the !! throws otherwise.
            var start = it.startDate!!.parseIsoDateTime()
            val currentEnd = it.endDate!!.parseIsoDateTime()

            var newEnd = currentEnd
            // java.time applies these in order: withMonth clamps an invalid day, so day 31 moved
            // into a 30-day month becomes 30, while withDayOfMonth throws DateTimeException if the
            // day does not exist in that month.
            year?.let { e -> newEnd = newEnd.withYear(e)}
            month?.let { e -> newEnd = newEnd.withMonth(e)}
            day?.let { e -> newEnd = newEnd.withDayOfMonth(e)}
            hour?.let { e -> newEnd = newEnd.withHour(e)}
            minute?.let { e -> newEnd = newEnd.withMinute(e)}

            newEnd = newEnd.toUtcDateTime()
            val startDate = it.startDate
            val endDate = newEnd.formatOptionalPattern(useSystemZone = false)
            // The flags are inverted, so true means invalid. The start-time flag checks the stored
            // startDate string, which this method leaves unchanged. The state is emitted before
            // currentSettings is updated, and StartEnabled follows.
            mutableState.value = ChallengeSettingsViewState.DateTimesChanged(start, newEnd, !isDurationValid(start, newEnd), !isStartTimeValid(startDate))
            currentSettings = it.copy( endDate = endDate)
            publishStartEnabled()
        }
    }

    /**
     * A null value is stored as 0.0. A negative value is still stored and emits
     * NegativeTargetError, and isSettingsValid then blocks starting only while isFundraiserEvent
     * is true.
     */
    fun setTargetAmount(value: Double?) {
        currentSettings = currentSettings?.copy(fundraiserTarget = value ?: 0.0)
        if (value != null && value < 0.0) {
            mutableState.value = ChallengeSettingsViewState.ErrorEvent.NegativeTargetError
        }
        publishStartEnabled()
    }

    /**
     * This writes fundraiserTotalRaised; null becomes 0.0 and a negative value is stored but emits
     * NegativeMinimumError.
     */
    fun setMinimumAmount(value: Double?) {
        currentSettings = currentSettings?.copy(fundraiserTotalRaised = value ?: 0.0)
        if (value != null && value < 0.0) {
            mutableState.value = ChallengeSettingsViewState.ErrorEvent.NegativeMinimumError
        }
        publishStartEnabled()
    }

    /**
     * An invalid URL is still stored but emits InvalidUrl and leaves fundraiserType unchanged; a
     * valid or blank URL emits the matching FundraiserSelection and updates fundraiserType.
     */
    fun setWebsiteUrl(value: String?) {
        currentSettings = currentSettings?.copy(fundraiserUrl = value)
        if (!isValidUrl(value)) {
            mutableState.value = ChallengeSettingsViewState.ErrorEvent.InvalidUrl
        } else {
            val selection = applyFundraiserSelection(value ?: "")
            mutableState.value = selection
        }
        publishStartEnabled()
    }

    /**
     * fromValue maps the URL to a supported fundraiser; its type is written into currentSettings
     * as a string, and NONE maps to FundraiserSelection.None.
     */
    private fun applyFundraiserSelection(value: String): ChallengeSettingsViewState.FundraiserSelection {
        val selection = ChallengeSettingsViewState.SupportedFundraisers.fromValue(value)
        currentSettings = currentSettings?.copy(fundraiserType = selection.type.toString())
        return when (selection) {
            ChallengeSettingsViewState.SupportedFundraisers.NONE -> ChallengeSettingsViewState.FundraiserSelection.None
            else -> ChallengeSettingsViewState.FundraiserSelection.Fundraiser(selection.label, selection.url)
        }
    }

    private fun isValidUrl(url: String?): Boolean {
        // Null or blank counts as valid, so clearing the field raises no error.
        if (url.isNullOrBlank()) return true
        return Patterns.WEB_URL.matcher(url).matches()
    }

    fun setRepChallenge(enabled: Boolean)
    {
        currentSettings = currentSettings?.copy(isRepChallenge = enabled)
        publishStartEnabled()
    }

    fun setFundraiserEvent(enabled: Boolean)
    {
        currentSettings = currentSettings?.copy(isFundraiserEvent = enabled)
        publishStartEnabled()
    }

    fun setShowLeaderboard(enabled: Boolean)
    {
        currentSettings = currentSettings?.copy(showAllTimeHigh = enabled)
        publishStartEnabled()
    }

    /**
     * This toggles isInfiniteChallenge; when it is true, isReadyToStart skips the minimum-target
     * check.
     */
    fun setPrivate(enabled: Boolean)
    {
        currentSettings = currentSettings?.copy(isInfiniteChallenge = enabled)
        publishStartEnabled()
    }

    fun setTimeLimit(limit: Long)
    {
        // Example: a limit of 90 is stored as 90.0 and keeps start disabled unless
        // isInfiniteChallenge is set, because isReadyToStart requires at least 100.
        currentSettings = currentSettings?.copy(target = limit.toDouble())
        publishStartEnabled()
    }

    fun setStartDateTime(
        year: Int?,
        month: Int?,
        day: Int?,
        hour: Int?,
        minute: Int?
    ) {
        currentSettings?.let {
            val currentStart = it.startDate!!.parseIsoDateTime()
            var currentEnd = it.endDate!!.parseIsoDateTime()
            var newStart = currentStart

            year?.let { e -> newStart = newStart.withYear(e) }
            month?.let { e -> newStart = newStart.withMonth(e) }
            day?.let { e -> newStart = newStart.withDayOfMonth(e) }
            hour?.let { e -> newStart = newStart.withHour(e) }
            minute?.let { e -> newStart = newStart.withMinute(e) }

            newStart = newStart.toUtcDateTime()

            // A start after the current end moves the end to one week after the new start
            if (newStart.isAfter(currentEnd)) {
                currentEnd = newStart.plusDays(7)
            }

            // Both stored strings are formatted with useSystemZone = false, while the start-time
            // check below formats newStart with the default arguments.
            val startDate = newStart.formatOptionalPattern(useSystemZone = false)

            val endDate = currentEnd.formatOptionalPattern(useSystemZone = false)
            mutableState.value = ChallengeSettingsViewState.DateTimesChanged(newStart, currentEnd, !isDurationValid(newStart, currentEnd), !isStartTimeValid(newStart.formatOptionalPattern()))
            currentSettings = it.copy(
                startDate = startDate,
                endDate = endDate
            )
            publishStartEnabled()
        }
    }

    private fun isDurationValid(startDate: LocalDateTime, endDate: LocalDateTime) : Boolean
    {
        // toMinutes truncates, so a 14 minute 59 second window counts as 14 minutes and fails; the
        // isBefore guard rejects zero and negative spans.
        return startDate.isBefore(endDate) && Duration.between(startDate, endDate).toMinutes() >= MIN_DURATION_MINUTES
    }

    private fun isStartTimeValid(startDate: String?): Boolean {
        // Otherwise the start must be strictly after the current UTC time, and a null start fails.
        return if (allowPastStart) true else {
            startDate?.let {
                LocalDateTime.now(ZoneOffset.UTC).isBefore(it.parseIsoDateTime())
            } ?: false
        }
    }

    /**
     * Called at the end of every setter, so the start button's state follows each edit.
     */
    private fun publishStartEnabled() {
        val enabled = isReadyToStart()
        mutableState.value = ChallengeSettingsViewState.StartEnabled(enabled)
    }

    private fun isSettingsValid(): Boolean {
        // Missing settings count as valid here, and fundraiser fields are checked only when
        // isFundraiserEvent is true.
        val settings = currentSettings ?: return true
        return if (!settings.isFundraiserEvent) {
            true
        } else {
            isValidUrl(settings.fundraiserUrl) && settings.fundraiserTarget >= 0.0 && settings.fundraiserTotalRaised >= 0.0
        }
    }

    private fun isReadyToStart(): Boolean {
        // Example: name "Run", not infinite, target 150, start one hour ahead and end 30 minutes
        // after that gives true; a blank name or a target of 99 returns false before the dates are
        // parsed.
        val settings = currentSettings ?: return false
        if (challengeName.isBlank()) return false
        if (!settings.isInfiniteChallenge && settings.target < 100) return false
        val start = settings.startDate!!.parseIsoDateTime()
        val end = settings.endDate!!.parseIsoDateTime()
        return isDurationValid(start, end) && isStartTimeValid(settings.startDate) && isSettingsValid()
    }

    /**
     * Creates a new team from the current name and settings, then starts a challenge on the new
     * team's id; there is no auto-start path here, and the stored team field is not updated.
     */
    fun beginChallenge()
    {
        viewModelScope.launchWithHandler {
            val challengeSettings = currentSettings ?: return@launchWithHandler
            mutableState.value = ChallengeSettingsViewState.Loading(true)
            val createResult = createTeamUseCase.createTeam(
                CreateTeamUseCase.CreateTeamParam(
                    name = challengeName,
                    challengeSettings = challengeSettings
                )
            )
            when (createResult) {
                is Result.Success -> {
                    val outcome = createResult.value
                    outcome?.let { data ->
                        val teamResponse = data.data
                        val startChallengeResults = beginChallengeUseCase.beginChallenge(
                            BeginChallengeUseCase.BeginChallengeParam(teamId = data.data.id)
                        )
                        applyTeamResult(teamResponse, startChallengeResults)
                    }
                }

                is Result.Failure -> {
                    ErrorLogger.logger.error(createResult.message, createResult.cause)
                    mutableState.value = ChallengeSettingsViewState.ErrorEvent.Error
                }
            }

        }
    }
}

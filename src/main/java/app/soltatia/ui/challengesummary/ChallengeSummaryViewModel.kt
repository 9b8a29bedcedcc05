/*
 * Loads a team's challenge reports and turns them into screen events, all posted through a single
 * event stream. refresh launches a coroutine that may first run a summary query, then reads the
 * current user, posts Loading, fetches the team's reports and, if any exist, fetches the team
 * itself. The user and team are kept in fields because publishReport needs both, on the first load
 * and whenever onDateSelected later picks another report. Reports are ordered newest end date
 * first, and each published report carries its leaderboard ranked by total energy. Failures become
 * network or generic error events.
 */
package app.soltatia.ui.challengesummary

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import app.soltatia.R
import app.soltatia.domain.LeaderBoardResponse
import app.soltatia.domain.TeamReportResponse
import app.soltatia.domain.User
import app.soltatia.extensions.launchWithHandler
import app.soltatia.ui.mountaindetails.activechallenge.MountainChallengeState
import app.soltatia.usecases.mappers.Team
import app.soltatia.utils.EventLiveData
import app.soltatia.utils.FeatureFlagManager
import app.soltatia.utils.parseChallengeEnd
import app.team.usecase.FetchTeamWithUserUseCase
import app.team.usecase.TeamQueryUseCase
import base.BaseViewModel
import logging.ErrorLogger
import entity.toUser
import javax.inject.Inject
import model.Result
import usecases.user.UserStatusUseCase

internal class ChallengeSummaryViewModel @Inject constructor(
    private val challengeSummaryUseCase: TeamQueryUseCase,
    private val getUserUseCase: UserStatusUseCase,
    private val getTeamForIdUseCase: FetchTeamWithUserUseCase,
    private val featureFlagManager: FeatureFlagManager
) : BaseViewModel() {

    /**
     * Set during loading and read by publishReport, which posts nothing while either field is
     * null.
     */
    private var team: Team? = null
    private var user: User? = null

    /**
     * Private mutable source behind events; every state change in this class goes through
     * postEvent on it.
     */
    private val mutableEvents = EventLiveData<ChallengeSummaryEvent>()
    val events: LiveData<ChallengeSummaryEvent> = mutableEvents

    /**
     * Republishes the chosen date's report using the team and user stored by the last load.
     */
    fun onDateSelected(dateModel: DatePickerAdapter.DateModel) {
        publishReport(dateModel.report)
    }

    fun refresh(teamId: String?, forceRefresh: Boolean) {
        // A null team id leaves the screen unchanged, with no event posted.
        if (teamId == null) {
            return
        }

        // fetchSummary finishes before loadChallengeData starts, because both are suspend calls
        // made one after the other in the same coroutine.
        launchWithHandler(viewModelScope) {
            fetchSummary(teamId, forceRefresh)
            loadChallengeData(teamId, forceRefresh)
        }
    }

    private suspend fun fetchSummary(teamId: String, forceRefresh: Boolean) {
        // The query runs only when forceRefresh is false.
        if (forceRefresh.not()) challengeSummaryUseCase.getChallengeSummary(TeamQueryUseCase.Params(teamId))
    }

    private suspend fun loadChallengeData(teamId: String, forceRefresh: Boolean) {
        // Without a stored user the load stops here, before Loading is posted, so no event reaches
        // observers.
        val user = getUserUseCase.run()?.toUser() ?: return
        this.user = user
        mutableEvents.postEvent(ChallengeSummaryEvent.Loading)

        when (val challengesResult =
            challengeSummaryUseCase.getTeamReports(teamId)
        ) {
            is Result.Success -> {
                val challenges = challengesResult.data
                // A null list ends silently; an empty list gives NoReports on a forced refresh but
                // GenericError otherwise.
                when {
                    challenges == null -> return
                    challenges.isNotEmpty() -> loadTeamReports(teamId, challenges)
                    forceRefresh -> mutableEvents.postEvent(ChallengeSummaryEvent.NoReports)
                    else -> mutableEvents.postEvent(ChallengeSummaryEvent.ErrorEvent.GenericError)
                }
            }

            is Result.Failure -> {
                handleError(challengesResult)
            }
        }
    }

    /**
     * teamName receives the team id passed from loadChallengeData and is used as the lookup key.
     */
    private suspend fun loadTeamReports(
        teamName: String,
        challenges: List<TeamReportResponse>
    ) {
        when (val teamResult =
            getTeamForIdUseCase.fetchTeamWithUser(
                FetchTeamWithUserUseCase.TeamIdParams(teamName)
            )
        ) {
            is Result.Success -> {
                // The team is stored before publishReport runs, since publishReport returns early
                // without it.
                val team = teamResult.data ?: return
                this.team = team

                val dateModels = mutableListOf<DatePickerAdapter.DateModel>()
                // isSelected uses the index in the unfiltered response list. Only the first response
                // counts as recent, and it keeps that flag after sorting. Responses whose end date
                // does not parse are dropped.
                challenges.forEachIndexed { index, challenge ->
                    challenge.mostRecentCompletedChallenge.parseChallengeEnd()
                        ?.let { _ ->
                            dateModels.add(
                                DatePickerAdapter.DateModel(
                                    report = challenge,
                                    isSelected = index == 0
                                )
                            )
                        }
                }

                val sortedDateModels = dateModels.sortedWith(DateModelComparator())

                // Date choices are posted only when the ReportDatePicker flag is on; the newest
                // report is published either way.
                if (featureFlagManager.isFeatureEnabled(FeatureFlagManager.Feature.ReportDatePicker)) {
                    mutableEvents.postEvent(
                        ChallengeSummaryEvent.DateModelsReady(
                            dateModels = sortedDateModels
                        )
                    )
                }

                // The list is sorted newest end date first, so this publishes the latest report.
                publishReport(sortedDateModels.first().report)
            }

            is Result.Failure -> {
                handleError(teamResult)
            }
        }
    }

    private fun handleError(teamsResult: Result.Failure) {
        ErrorLogger.e(teamsResult.exception, teamsResult.message)
        when {
            // Network errors are detected by this exception class name appearing in the message
            // text; any other message yields GenericError.
            teamsResult.message.contains("java.net.UnknownHostException") -> {
                mutableEvents.postEvent(ChallengeSummaryEvent.ErrorEvent.NetworkError)
            }

            else -> {
                mutableEvents.postEvent(ChallengeSummaryEvent.ErrorEvent.GenericError)
            }
        }
    }

    private fun publishReport(teamReportResponse: TeamReportResponse) {
        // Both fields are set by loadChallengeData and loadTeamReports; if either is still null,
        // nothing is posted.
        val team = this.team ?: return
        val user = this.user ?: return
        val sortedLeaderboard = teamReportResponse.leaderboard.sortedWith(LeaderBoardComparator())

        // previousCalories is the total of the entry ranked just above this one, or -1 for the leader.
        // For example, totals 50 and 30 give positions 1 and 2, with previousCalories -1 and 50.
        val leaderboard = sortedLeaderboard.mapIndexed { index, response ->
            MountainChallengeState.LeaderboardItem(
                previousCalories = if (index > 0) sortedLeaderboard[index - 1].totalEnergy.toLong() else -1,
                position = index + 1,
                avatar = response.user.avatarUrl,
                name = response.user.summary,
                calories = response.totalEnergy.toLong(),
                challengeIcon = R.drawable.ic_flame,
                user = response.user
            )
        }
        mutableEvents.postEvent(
            ChallengeSummaryEvent.ReportLoaded(
                teamReportResponse,
                user,
                team,
                leaderboard
            )
        )
    }

    /**
     * Orders by totalEnergy in descending order by swapping the arguments, so totals 30 and 50
     * sort as 50, then 30.
     */
    internal class LeaderBoardComparator : Comparator<LeaderBoardResponse> {
        override fun compare(o1: LeaderBoardResponse, o2: LeaderBoardResponse): Int {
            return compareValues(o2.totalEnergy, o1.totalEnergy)
        }
    }

    /**
     * Orders newest end date first; compareValues ranks null lowest, so with the swapped arguments
     * any unparseable date would sort last.
     */
    internal class DateModelComparator : Comparator<DatePickerAdapter.DateModel> {
        override fun compare(o1: DatePickerAdapter.DateModel, o2: DatePickerAdapter.DateModel): Int {
            return compareValues(
                o2.report.mostRecentCompletedChallenge.parseChallengeEnd(),
                o1.report.mostRecentCompletedChallenge.parseChallengeEnd()
            )
        }
    }
}

/*
 * Defines the closed set of states the challenge summary view model posts to its observers,
 * running from loading through a ready report or a list of date choices to an empty result or an
 * error.
 */
package app.soltatia.ui.challengesummary

import app.soltatia.R
import app.soltatia.domain.TeamReportResponse
import app.soltatia.domain.User
import app.soltatia.ui.mountaindetails.activechallenge.MountainChallengeState
import app.soltatia.usecases.mappers.Team

internal sealed class ChallengeSummaryEvent {

    class ReportLoaded(
        val teamReportResponse: TeamReportResponse,
        val user: User,
        val team: Team,
        val leaderboard: List<MountainChallengeState.LeaderboardItem>
    ) : ChallengeSummaryEvent()

    object Loading : ChallengeSummaryEvent()
    class DateModelsReady(val dateModels: List<DatePickerAdapter.DateModel>) : ChallengeSummaryEvent()

    object NoReports : ChallengeSummaryEvent()
    /**
     * Each error case fixes its string resource id when it is built, giving one message for
     * network failures and another for all other failures.
     */
    sealed class ErrorEvent(val messageRes: Int) : ChallengeSummaryEvent() {
        object NetworkError : ErrorEvent(R.string.network_error)
        object GenericError : ErrorEvent(R.string.error_msg)
    }
}

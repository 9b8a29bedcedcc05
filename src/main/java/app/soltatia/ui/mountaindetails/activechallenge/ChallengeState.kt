/*
 * Models the states the active-challenge screen can show: loading, an error message, the three row
 * lists with logging and fundraiser figures, or a selected team to open.
 */
package app.soltatia.ui.mountaindetails.activechallenge

import app.soltatia.usecases.mappers.Team

sealed class ChallengeState {
    object Loading : ChallengeState()
    class Error(val message: String) : ChallengeState()
    class Content(
        val items: List<MountainChallengeState>,
        val leaderBoard: List<MountainChallengeState>,
        val activityList: List<MountainChallengeState>,
        val isLoggingEnabled: Boolean,
        val fundraiserUrl: String,
        val fundraiserGoal: Double,
        val fundraiserRaised: Double
    ): ChallengeState()
    class TeamSelected(
        val team: Team
    ): ChallengeState()
}

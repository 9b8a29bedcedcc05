/*
 * Mostly forwards team calls to the network source, while getLocalTeam reads the local source.
 * concedeTeam runs the remote concede first and deletes the local team only if that call did not
 * fail, so a remote failure leaves local data untouched.
 */
package app.soltatia.repository

import app.soltatia.data.TeamLocalSource
import app.soltatia.data.TeamNetworkSource
import app.soltatia.domain.CreateTeamRequest
import app.soltatia.domain.JoinTeamRequest
import app.soltatia.domain.UpdateChallengeSettingsRequest
import model.Result

// Team management operations. Conceding a team also removes the locally stored team.
class TeamRepository(private val teamNetworkSource: TeamNetworkSource, private val teamLocalSource: TeamLocalSource) {
    suspend fun startSuccessiveChallenge(teamId: String) =
        teamNetworkSource.startSuccessiveChallenge(teamId)

    suspend fun startChallengeFromSettings(teamId: String) =
        teamNetworkSource.startChallengeFromSettings(teamId)

    suspend fun concedeTeam(teamId: String): Result<Unit> {
        val remoteResult = teamNetworkSource.concedeTeam(teamId)
        if (remoteResult is Result.Failure) {
            return remoteResult
        }

        val deleted = teamLocalSource.deleteTeam(teamId)
        // A false here turns the call into a Failure even though the remote concede did not fail;
        // nothing undoes the remote step.
        if (!deleted) {
            return Result.Failure(IllegalStateException("Could not delete local team"))
        }

        // Reached only when the remote call did not fail and deleted is true, so the caller gets
        // the network source's own result.
        return remoteResult
    }

    suspend fun createTeam(body: CreateTeamRequest) =
        teamNetworkSource.createTeam(body)

    suspend fun getTeamReports(teamId: String) =
        teamNetworkSource.getTeamReports(teamId)

    /**
     * Reads from the local source only; no network call is made.
     */
    suspend fun getLocalTeam(teamId: String) =
        teamLocalSource.getTeam(teamId)

    suspend fun getChallengeSummary(teamId: String) =
        teamNetworkSource.getChallengeSummary(teamId)

    suspend fun joinTeam(body: JoinTeamRequest) =
        teamNetworkSource.joinTeam(body)

    suspend fun leaveTeam(teamId: String) =
        teamNetworkSource.leaveTeam(teamId)

    suspend fun removeTeamMember(teamId: String, userId: String) =
        teamNetworkSource.removeTeamMember(teamId, userId)

    suspend fun updateTeamChallengeSettings(teamId: String, body: UpdateChallengeSettingsRequest) =
        teamNetworkSource.updateTeamChallengeSettings(teamId, body)
}

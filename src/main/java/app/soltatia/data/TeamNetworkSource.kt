/*
 * Declares the suspend server calls for creating, joining, leaving and conceding teams, for
 * removing members, for changing team challenge settings, for starting challenges and for reading
 * reports. Every call returns a Result, so callers must check it for failure before they use the
 * value.
 */
package app.soltatia.data

import app.soltatia.domain.CreateTeamRequest
import app.soltatia.domain.JoinTeamRequest
import app.soltatia.domain.UpdateChallengeSettingsRequest
import app.soltatia.domain.Challenge
import app.soltatia.domain.TeamReportResponse
import app.soltatia.domain.TeamResponse
import model.Result

interface TeamNetworkSource {
    suspend fun startSuccessiveChallenge(teamId: String): Result<Challenge>
    suspend fun createTeam(createTeamRequest: CreateTeamRequest): Result<TeamResponse>
    suspend fun concedeTeam(teamId: String): Result<Unit>
    suspend fun getChallengeSummary(teamId: String): Result<TeamReportResponse>
    suspend fun getTeamReports(teamId: String): Result<List<TeamReportResponse>>
    suspend fun leaveTeam(teamId: String): Result<TeamResponse>
    suspend fun updateTeamChallengeSettings(
            teamId: String,
            updateChallengeSettingsRequest: UpdateChallengeSettingsRequest
    ): Result<TeamResponse>

    suspend fun joinTeam(joinTeamRequest: JoinTeamRequest): Result<TeamResponse>
    /**
     * Removes the given userId from the team; the Unit result carries only success or failure.
     */
    suspend fun removeTeamMember(teamId: String, userId: String): Result<Unit>
    suspend fun startChallengeFromSettings(teamId: String): Result<Challenge>
}

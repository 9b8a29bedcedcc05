package app.soltatia.data

import app.soltatia.domain.CreateTeamRequest
import app.soltatia.domain.JoinTeamRequest
import app.soltatia.domain.UpdateChallengeSettingsRequest

/**
 * Each team call addresses its team by teamId. joinTeam instead carries its details in a request
 * object.
 */
interface TeamNetworkSource {
    suspend fun fetchTeam(teamId: String): Any?
    suspend fun createTeam(createTeamRequest: CreateTeamRequest): Any?
    suspend fun getTeamMembers(teamId: String): Any?
    suspend fun archiveTeam(teamId: String): Any?
    suspend fun restoreTeam(teamId: String): Any?
    suspend fun leaveTeam(teamId: String): Any?
    suspend fun updateTeamChallengeSettings(
            teamId: String,
            updateChallengeSettingsRequest: UpdateChallengeSettingsRequest
    ): Any?

    suspend fun joinTeam(joinTeamRequest: JoinTeamRequest): Any?
    suspend fun removeTeamMember(teamId: String, userId: String): Any?
    suspend fun getTeamActivities(teamId: String): Any?
}

/*
 * Implements TeamNetworkSource as a pass-through to TeamApis, in which each method hands its
 * arguments to exactly one TeamApis member and returns the wrapped answer. No method keeps state,
 * caches or depends on another being called first. The only shared values are the two constructor
 * properties.
 */
package datasource

import app.soltatia.data.TeamNetworkSource
import app.soltatia.data.remote.api.TeamApis
import app.soltatia.domain.CreateTeamRequest
import app.soltatia.domain.JoinTeamRequest
import app.soltatia.domain.UpdateChallengeSettingsRequest
import app.network.SafeApiCall.safeApiCall
import app.soltatia.domain.Challenge
import app.soltatia.domain.TeamReportResponse
import app.soltatia.domain.TeamResponse
import model.Result as ApiRequest
import kotlin.coroutines.CoroutineContext

/**
 * Every call runs inside safeApiCall on executionContext and returns the endpoint's answer as an
 * ApiRequest (Result).
 */
class TeamNetworkSourceImpl(
    private val teamApis: TeamApis,
    private val executionContext: CoroutineContext
) : TeamNetworkSource {

    /**
     * The CreateTeamRequest reaches teamApis.createTeam unchanged, and the answer is typed as a
     * TeamResponse.
     */
    override suspend fun createTeam(
        request: CreateTeamRequest
    ): ApiRequest<TeamResponse> {
        return safeApiCall(executionContext) {
            teamApis.createTeam(request)
        }
    }


    override suspend fun startSuccessiveChallenge(
        teamId: String
    ): ApiRequest<Challenge> {
        // Only the teamId is sent.
        return safeApiCall(executionContext) {
            teamApis.startSuccessiveChallenge(
                teamId = teamId
            )
        }
    }

    override suspend fun updateTeamChallengeSettings(
        teamId: String,
        request: UpdateChallengeSettingsRequest
    ): ApiRequest<TeamResponse> {
        return safeApiCall(executionContext) {
            // The request travels under the named argument updateChallengeSettingsRequest, so
            // renaming that TeamApis parameter means changing this call too.
            teamApis.updateTeamChallengeSettings(
                teamId = teamId,
                updateChallengeSettingsRequest = request
            )
        }
    }

    override suspend fun leaveTeam(
        teamId: String
    ): ApiRequest<TeamResponse> {
        return safeApiCall(executionContext) {
            teamApis.leaveTeam(
                teamId = teamId
            )
        }
    }

    override suspend fun removeTeamMember(
        teamId: String,
        userId: String
    ): ApiRequest<Unit> {
        return safeApiCall(executionContext) {
            // The TeamApis member here is removeTeamUser, not removeTeamMember, and the Unit type
            // means no payload is read back.
            teamApis.removeTeamUser(
                teamId = teamId,
                userId = userId
            )
        }
    }

    /**
     * Despite its name, registrationCode is a whole JoinTeamRequest passed as is, and no teamId is
     * supplied.
     */
    override suspend fun joinTeam(
        registrationCode: JoinTeamRequest
    ): ApiRequest<TeamResponse> {
        return safeApiCall(executionContext) {
            teamApis.joinTeam(registrationCode)
        }
    }


    override suspend fun concedeTeam(
        teamId: String
    ): ApiRequest<Unit> {
        return safeApiCall(executionContext) {
            // Like removeTeamMember, this yields Unit, so callers get no updated team back.
            teamApis.concedeTeam(teamId = teamId)
        }
    }

    override suspend fun startChallengeFromSettings(
        teamId: String
    ): ApiRequest<Challenge> {
        return safeApiCall(executionContext) {
            // This reaches a different endpoint from startSuccessiveChallenge, though both take
            // only a teamId and return a Challenge.
            teamApis.startChallengeFromSettings(teamId = teamId)
        }
    }


    override suspend fun getChallengeSummary(
        teamId: String
    ): ApiRequest<TeamReportResponse> {
        return safeApiCall(executionContext) {
            // The teamApis member invoked is getChallengeSummary.
            teamApis.getChallengeSummary(
                teamId = teamId
            )
        }
    }

    override suspend fun getTeamReports(
        teamId: String
    ): ApiRequest<List<TeamReportResponse>> {
        return safeApiCall(executionContext) {
            // This returns a list of TeamReportResponse, whereas getChallengeSummary returns a
            // single one for the same teamId.
            teamApis.getTeamReports(
                teamId = teamId
            )
        }
    }
}

package datasource

import app.soltatia.data.TeamNetworkSource
import app.soltatia.data.remote.api.TeamApis
import app.soltatia.domain.CreateTeamRequest
import app.soltatia.domain.JoinTeamRequest
import app.soltatia.domain.UpdateChallengeSettingsRequest
import network.ApiRequest
import network.safeApiCall
import kotlin.coroutines.CoroutineContext

/**
 * Every call runs inside safeApiCall on executionContext and returns ApiRequest<Unit>, so callers
 * get no typed response body from any of these methods.
 */
class TeamNetworkSourceImpl(
    private val teamApis: TeamApis,
    private val executionContext: CoroutineContext
) : TeamNetworkSource {

    override suspend fun createTeam(
        request: CreateTeamRequest
    ): ApiRequest<Unit> {
        // executionContext is passed to each call so the dispatching choice is made once, at
        // construction, rather than by each caller.
        return safeApiCall(context = executionContext) {
            teamApis.createTeam(request)
        }
    }


    override suspend fun fetchTeam(
        teamId: String
    ): ApiRequest<Unit> {
        // The endpoint invoked here is startSuccessiveChallenge, not a team lookup, and only the
        // teamId is sent.
        return safeApiCall(context = executionContext) {
            teamApis.startSuccessiveChallenge(
                teamId = teamId
            )
        }
    }

    override suspend fun updateTeamChallengeSettings(
        teamId: String,
        request: UpdateChallengeSettingsRequest
    ): ApiRequest<Unit> {
        return safeApiCall(context = executionContext) {
            teamApis.updateTeamChallengeSettings(
                teamId = teamId,
                body = request
            )
        }
    }

    override suspend fun leaveTeam(
        teamId: String
    ): ApiRequest<Unit> {
        return safeApiCall(context = executionContext) {
            teamApis.leaveTeam(
                teamId = teamId
            )
        }
    }

    override suspend fun removeTeamMember(
        teamId: String,
        userId: String
    ): ApiRequest<Unit> {
        return safeApiCall(context = executionContext) {
            teamApis.removeTeamUser(
                teamId = teamId,
                userId = userId
            )
        }
    }

    override suspend fun joinTeam(
        registrationCode: JoinTeamRequest
    ): ApiRequest<Unit> {
        return safeApiCall(context = executionContext) {
            teamApis.joinTeam(registrationCode)
        }
    }


    override suspend fun getTeamMembers(
        teamId: String
    ): ApiRequest<Unit> {
        return safeApiCall(context = executionContext) {
            // The teamApis member invoked is concedeTeam, keyed only by teamId.
            teamApis.concedeTeam(teamId = teamId)
        }
    }

    override suspend fun getTeamActivities(
        teamId: String
    ): ApiRequest<Unit> {
        return safeApiCall(context = executionContext) {
            // The teamApis member invoked is startChallengeFromSettings, keyed only by teamId.
            teamApis.startChallengeFromSettings(teamId = teamId)
        }
    }


    override suspend fun archiveTeam(
        teamId: String
    ): ApiRequest<Unit> {
        return safeApiCall(context = executionContext) {
            // The teamApis member invoked is getChallengeSummary; its result is still surfaced as
            // ApiRequest<Unit>.
            teamApis.getChallengeSummary(
                teamId = teamId
            )
        }
    }

    override suspend fun restoreTeam(
        teamId: String
    ): ApiRequest<Unit> {
        return safeApiCall(context = executionContext) {
            // The teamApis member invoked is getTeamReports, keyed only by teamId.
            teamApis.getTeamReports(
                teamId = teamId
            )
        }
    }
}

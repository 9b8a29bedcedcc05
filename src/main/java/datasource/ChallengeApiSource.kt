/*
 * Forwards the challenge fetch, end and settings-update requests to ChallengeApis. Each call is
 * wrapped by SafeApiCall on the injected coroutine context, so errors reach callers as Result
 * values instead of being thrown.
 */
package datasource

import app.soltatia.data.ChallengeNetworkSource
import app.soltatia.data.remote.api.ChallengeApis
import app.soltatia.domain.Challenge
import app.soltatia.domain.UpdateChallengeSettings
import model.Result
import app.network.SafeApiCall
import kotlin.coroutines.CoroutineContext

class ChallengeApiSource(private val executionContext: CoroutineContext,
                         private val challengeApis: ChallengeApis) : ChallengeNetworkSource {

    /**
     * Only this method declares a nullable Challenge, so a Success here may carry null, while end
     * and update always promise a value.
     */
    override suspend fun getChallenge(challengeId: String): Result<Challenge?> = SafeApiCall.safeApiCall(executionContext) {
        challengeApis.getChallenge(challengeId)
    }

    override suspend fun endChallenge(challengeId: String): Result<Challenge> = SafeApiCall.safeApiCall(executionContext) {
        challengeApis.endChallenge(challengeId)
    }

    override suspend fun updateChallengeSettings(challengeId: String,
                                                 challengeSettings: UpdateChallengeSettings): Result<Challenge> =
        SafeApiCall.safeApiCall(executionContext) {
            challengeApis.updateChallengeSettings(challengeId, challengeSettings)
        }
}

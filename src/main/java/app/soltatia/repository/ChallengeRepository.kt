/*
 * Passes each challenge call to the network source with its id and body unchanged, adding no
 * checks, caching or error handling.
 */
package app.soltatia.repository

import app.soltatia.data.ChallengeNetworkSource
import app.soltatia.domain.UpdateChallengeSettings

// Limited challenge operations.
class ChallengeRepository(private val networkSource: ChallengeNetworkSource) {
    suspend fun endChallenge(challengeId: String) =
        networkSource.endChallenge(challengeId)

    suspend fun getChallenge(challengeId: String) =
        networkSource.getChallenge(challengeId)

    /**
     * The challenge id travels as its own argument beside the settings body.
     */
    suspend fun updateChallengeSettings(challengeId: String, body: UpdateChallengeSettings) =
        networkSource.updateChallengeSettings(challengeId, body)
}

package app.soltatia.data

import app.soltatia.domain.UpdateChallengeSettings

/**
 * Each operation is keyed by the challengeId string.
 */
interface ChallengeNetworkSource {
    suspend fun getChallenge(challengeId: String): Any?
    suspend fun updateChallengeSettings(challengeId: String, challengeSettings: UpdateChallengeSettings): Any?
    suspend fun leaveChallenge(challengeId: String): Any?
}

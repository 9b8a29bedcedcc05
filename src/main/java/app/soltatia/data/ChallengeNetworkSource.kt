/*
 * Declares suspend calls that fetch, reconfigure or end a challenge by id, each wrapped in Result;
 * only the fetch may yield null.
 */
package app.soltatia.data

import app.soltatia.domain.Challenge
import app.soltatia.domain.UpdateChallengeSettings
import model.Result

interface ChallengeNetworkSource {
    suspend fun getChallenge(challengeId: String): Result<Challenge?>
    suspend fun updateChallengeSettings(challengeId: String, challengeSettings: UpdateChallengeSettings): Result<Challenge>
    suspend fun endChallenge(challengeId: String): Result<Challenge>
}

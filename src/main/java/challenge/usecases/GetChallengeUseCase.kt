/*
 * Fetches a challenge by id directly from the challenge repository, adding nothing of its own.
 */
package challenge.usecases

import app.soltatia.usecases.BaseUseCase
import app.soltatia.repository.ChallengeRepository

class GetChallengeUseCase(private val challengeRepo: ChallengeRepository) : BaseUseCase {
    suspend fun getChallenge(id: String) = challengeRepo.getChallenge(id)
}

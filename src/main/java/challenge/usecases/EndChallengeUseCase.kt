/*
 * Ends a challenge by passing the id from its parameter object straight to the repository.
 */
package challenge.usecases

import app.soltatia.usecases.BaseUseCase
import app.soltatia.repository.ChallengeRepository

class EndChallengeUseCase(private val challengeRepo: ChallengeRepository) : BaseUseCase {
    data class EndChallengeParam(val challengeId: String)

    suspend fun endChallenge(param: EndChallengeParam) = challengeRepo.endChallenge(param.challengeId)
}

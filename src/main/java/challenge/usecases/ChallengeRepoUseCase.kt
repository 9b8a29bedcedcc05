/*
 * Holds a challenge repository as a use case but exposes no operations of its own.
 */
package challenge.usecases

import app.soltatia.usecases.BaseUseCase
import app.soltatia.repository.ChallengeRepository

class ChallengeRepoUseCase(private val challengeRepo: ChallengeRepository) : BaseUseCase

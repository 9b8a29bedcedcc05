/*
 * Sends a challenge id and its new settings, bundled in one parameter object, to the repository's
 * settings update.
 */
package challenge.usecases

import app.soltatia.domain.UpdateChallengeSettings
import app.soltatia.usecases.BaseUseCase
import app.soltatia.repository.ChallengeRepository

class UpdateChallengeSettingsUseCase(private val challengeRepo: ChallengeRepository) : BaseUseCase {
    data class UpdateChallengeSettingsParam(
        val challengeId: String,
        val challengeSettings: UpdateChallengeSettings
    )

    /**
     * Returns the repository call's result unchanged.
     */
    suspend fun updateChallengeSettings(param: UpdateChallengeSettingsParam) =
        challengeRepo.updateChallengeSettings(param.challengeId, param.challengeSettings)
}

package app.team.usecase

import app.soltatia.domain.UpdateChallengeSettingsRequest
import app.soltatia.repository.TeamRepository
import app.soltatia.usecases.BaseUseCase

/**
 * Saves a team's name and challenge settings (PUT team/{teamId}) and returns the updated team.
 */
class TeamRemoveUseCase(private val teamRepo: TeamRepository) : BaseUseCase {

    data class UpdateTeamSettingsParam(val teamId: String, val data: UpdateChallengeSettingsRequest)

    /**
     * The settings object is passed as it is. Only the team id is taken out separately.
     */
    suspend fun execute(param: UpdateTeamSettingsParam) =
        teamRepo.updateTeamChallengeSettings(param.teamId, param.data)
}

package app.team.usecase

import app.soltatia.repository.TeamRepository
import app.soltatia.usecases.BaseUseCase

class ConcedeTeamGroupUseCase(private val teamRepo: TeamRepository) : BaseUseCase {

    data class ConcedeTeamGroupParam(val teamId: String)

    /**
     * Conceding deletes the team through the repository; the result is returned unwrapped.
     */
    suspend fun concedeTeamGroup(param: ConcedeTeamGroupParam) = teamRepo.deleteTeam(param.teamId)

}

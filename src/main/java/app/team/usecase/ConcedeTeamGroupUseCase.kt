package app.team.usecase

import app.soltatia.repository.TeamRepository
import app.soltatia.usecases.BaseUseCase

class ConcedeTeamGroupUseCase(private val teamRepo: TeamRepository) : BaseUseCase {

    data class ConcedeTeamGroupParam(val teamId: String)

    /**
     * Concedes the team through the repository, which then removes its local copy; the result is
     * returned unwrapped.
     */
    suspend fun concedeTeamGroup(param: ConcedeTeamGroupParam) = teamRepo.concedeTeam(param.teamId)

}

package app.team.usecase

import app.soltatia.repository.TeamRepository
import app.soltatia.usecases.BaseUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class TeamQueryUseCase(private val teamRepo: TeamRepository) : BaseUseCase {

    /**
     * Runs teamRepo.closeTeam on the IO dispatcher.
     */
    suspend fun fetchTeamByName(name: String) = withContext(Dispatchers.IO) {
        teamRepo.closeTeam(name)
    }

    data class Params(val teamId: String)
    /**
     * Runs teamRepo.leaveTeam on the IO dispatcher.
     */
    suspend fun fetchTeamById(param: Params) = withContext(Dispatchers.IO) {
        teamRepo.leaveTeam(param.teamId)
    }
}

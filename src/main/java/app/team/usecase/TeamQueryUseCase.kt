/*
 * Offers read calls for a team's reports and challenge summary, each moved off the caller's
 * dispatcher.
 */
package app.team.usecase

import app.soltatia.repository.TeamRepository
import app.soltatia.usecases.BaseUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class TeamQueryUseCase(private val teamRepo: TeamRepository) : BaseUseCase {

    /**
     * Runs teamRepo.getTeamReports on the IO dispatcher.
     */
    suspend fun getTeamReports(teamId: String) = withContext(Dispatchers.IO) {
        teamRepo.getTeamReports(teamId)
    }

    /**
     * Wraps the team id for getChallengeSummary, while getTeamReports takes the id directly.
     */
    data class Params(val teamId: String)
    /**
     * Runs teamRepo.getChallengeSummary on the IO dispatcher.
     */
    suspend fun getChallengeSummary(param: Params) = withContext(Dispatchers.IO) {
        teamRepo.getChallengeSummary(param.teamId)
    }
}

/*
 * Exposes only the repository call that starts a team's successive challenge, returned unchanged.
 */
package app.team.usecase

import app.soltatia.repository.TeamRepository
import app.soltatia.usecases.BaseUseCase

class FetchTeamUseCase(private val teamRepo: TeamRepository) : BaseUseCase {

    suspend fun startSuccessiveChallenge(teamId: String) = teamRepo.startSuccessiveChallenge(teamId)
}

/*
 * Joins a team by id on the IO dispatcher, then maps the returned team into a display resource for
 * the local user.
 */
package app.team.usecase

import app.display.mapTeamResource
import app.soltatia.domain.JoinTeamRequest
import app.soltatia.repository.TeamRepository
import app.soltatia.repository.UserRepository
import app.soltatia.usecases.BaseUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

class JoinTeamUseCase(
    private val userRepo: UserRepository,
    private val teamRepo: TeamRepository
) : BaseUseCase {

    suspend fun joinTeam(teamId: String) =
        withContext(Dispatchers.IO) {
            // The local user loads concurrently with the join request; a missing user maps with an
            // empty id.
            val user = async { userRepo.loadLocalUser() }
            val joinTeamRequest = JoinTeamRequest(teamId)

            val team = teamRepo.joinTeam(joinTeamRequest)

            team.mapTeamResource(user.await()?.userId ?: "")
        }
}

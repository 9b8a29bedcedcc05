/*
 * Creates a team on the IO dispatcher and maps the repository's response into a display resource
 * for the local user.
 */
package app.team.usecase

import app.display.mapTeamResource
import app.soltatia.domain.ChallengeSettings
import app.soltatia.domain.CreateTeamRequest
import app.soltatia.repository.TeamRepository
import app.soltatia.repository.UserRepository
import app.soltatia.usecases.BaseUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

class CreateTeamUseCase(
    private val userRepo: UserRepository,
    private val teamRepo: TeamRepository
) : BaseUseCase {

    data class CreateTeamParam(val name: String, val challengeSettings: ChallengeSettings)

    suspend fun createTeam(param: CreateTeamParam) =
        withContext(Dispatchers.IO) {
            /**
             * The local user loads concurrently with the create call, so neither waits on the
             * other.
             */
            val user = async { userRepo.loadLocalUser() }
            val request = CreateTeamRequest(param.name, param.challengeSettings)

            val team = teamRepo.createTeam(request)

            /**
             * If no local user or id is found, an empty string is passed instead.
             */
            team.mapTeamResource(user.await()?.userId ?: "")
        }
}

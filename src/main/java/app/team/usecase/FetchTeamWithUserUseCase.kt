/*
 * Reads the locally stored user and team and wraps the team's mapped form in a Result, turning any
 * Exception into Failure.
 */
package app.team.usecase

import model.Result
import app.soltatia.repository.TeamRepository
import app.soltatia.repository.UserRepository
import app.soltatia.usecases.BaseUseCase
import app.soltatia.usecases.mappers.Team

class FetchTeamWithUserUseCase(
    private val teamRepo: TeamRepository,
    private val userRepo: UserRepository
) :
    BaseUseCase {
    data class TeamIdParams(val teamId: String)

    suspend fun fetchTeamWithUser(param: TeamIdParams): Result<Team?> {
        return try {
            val localUser = userRepo.loadLocalUser()
            val localTeam = teamRepo.getLocalTeam(param.teamId)

            // A missing team yields Success(null); the flag passed to Team.fromResponse is whether
            // the local user's id equals the team's admin.
            Result.Success(localTeam?.let { Team.fromResponse(it, localUser?.userId == it.admin) })
        } catch (exception: Exception) {
            Result.Failure(exception)
        }
    }

}

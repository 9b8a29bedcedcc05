/*
 * Starts both repository calls at once on the IO dispatcher and waits for both before mapping.
 */
package usecases.user

import app.display.mapTeamsResource
import app.soltatia.repository.UserRepository
import app.soltatia.usecases.BaseUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

/**
 * Loads the user's teams and maps them together with the id of the locally stored user.
 */
class UserSummaryUseCase(private val userRepo: UserRepository): BaseUseCase {

    suspend fun execute(forceRefresh : Boolean) = loadSummary(forceRefresh)

    private suspend fun loadSummary(forceRefresh: Boolean) = withContext(Dispatchers.IO) {
        // A missing local user or userId becomes an empty string before mapping.
        val activeTeamDeferred = async { userRepo.loadLocalUser()?.userId ?: "" }
        // The forceRefresh flag is passed straight through as useCache.
        val teamsDeferred = async { userRepo.getTeams(useCache = forceRefresh) }
        // Awaiting teams first does not delay the user lookup, which is already running.
        val teamsResource = teamsDeferred.await()
        val activeTeamId = activeTeamDeferred.await()
        teamsResource.mapTeamsResource(activeTeamId)
    }
}

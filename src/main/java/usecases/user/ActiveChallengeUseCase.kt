/*
 * Asks UserSummaryUseCase for teams, passing false for forceRefresh, and scans them for an
 * incomplete latest challenge.
 */
package usecases.user

import model.Result
import app.soltatia.usecases.BaseUseCase
import app.soltatia.usecases.mappers.Team

/**
 * Determines whether the user has a team whose challenge is not yet completed.
 */
class ActiveChallengeUseCase(private val getUserTeamsUseCase: UserSummaryUseCase) : BaseUseCase {

    suspend fun hasUnfinishedChallenge(): Boolean {
        val teams = fetchTeams()
        return teams.any { team ->
            team.data.mostRecentChallenge != null && team.data.mostRecentChallenge?.completed == false
        }
    }

    /**
     * A failed fetch or a null team list becomes an empty list, so the check answers false instead
     * of throwing.
     */
    private suspend fun fetchTeams(): List<Team> =
        when (val result = getUserTeamsUseCase.execute(false)) {
            is Result.Success -> result.value ?: emptyList()
            is Result.Failure -> emptyList()
        }
}

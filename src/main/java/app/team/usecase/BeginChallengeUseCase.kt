package app.team.usecase

import app.soltatia.repository.TeamRepository
import app.soltatia.usecases.BaseUseCase

class BeginChallengeUseCase(private val teamRepo: TeamRepository) : BaseUseCase {

    data class BeginChallengeParam(val teamId: String)

    /**
     * Starts the team's challenge from its settings for the given team id and returns the
     * repository result as is.
     */
    suspend fun beginChallenge(param: BeginChallengeParam) = teamRepo.startChallengeFromSettings(param.teamId)

}

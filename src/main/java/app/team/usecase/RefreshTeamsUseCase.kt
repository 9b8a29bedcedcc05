/*
 * Fetches the teams and stores them in one UserRepository.refreshTeams call. run, refresh and
 * execute all end in that same call, so they behave alike and can be used interchangeably.
 */
package app.team.usecase

import app.soltatia.repository.UserRepository
import app.soltatia.usecases.BaseUseCase

/**
 * Fetches the signed-in user's teams from the backend and stores them locally; true only when
 * both the fetch and the save succeed. Callers name the call run, refresh or execute.
 */
class RefreshTeamsUseCase(private val userRepo: UserRepository) : BaseUseCase {

    suspend fun run(): Boolean = userRepo.refreshTeams()

    suspend fun refresh(): Boolean = run()

    suspend fun execute(): Boolean = run()
}

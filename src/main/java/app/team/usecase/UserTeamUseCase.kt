/*
 * Holds user and team repositories but declares no operations of its own.
 */
package app.team.usecase

import app.soltatia.repository.TeamRepository
import app.soltatia.repository.UserRepository
import app.soltatia.usecases.BaseUseCase

class UserTeamUseCase(
    private val userRepo: UserRepository,
    private val teamRepo: TeamRepository
) : BaseUseCase {

}

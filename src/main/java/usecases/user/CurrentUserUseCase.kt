/*
 * Runs the repository's user sync and returns whatever syncUser returns.
 */
package usecases.user

import app.soltatia.repository.UserRepository
import app.soltatia.usecases.BaseUseCase

class CurrentUserUseCase(private val userRepo: UserRepository): BaseUseCase {
    suspend fun run() = userRepo.syncUser()
}

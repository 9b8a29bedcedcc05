package usecases.user

import app.soltatia.repository.UserRepository
import app.soltatia.usecases.BaseUseCase

/**
 * Loads the locally stored user record.
 */
class UserStatusUseCase(private val userRepo: UserRepository) : BaseUseCase {

    /**
     * May yield null when no user is stored locally.
     */
    suspend fun run() = userRepo.loadLocalUser()
}

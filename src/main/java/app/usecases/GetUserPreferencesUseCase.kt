package app.usecases

import app.soltatia.repository.UserRepository
import app.soltatia.usecases.BaseUseCase

class GetUserPreferencesUseCase(
    private val userRepo: UserRepository
) : BaseUseCase {
    
    /**
     * Delegates to fetchUserStats and returns its result untyped.
     */
    suspend fun execute(): Any? {
        return userRepo.fetchUserStats()
    }
}

package app.usecases

import app.soltatia.repository.UserRepository
import app.soltatia.usecases.BaseUseCase

class GetUserProfileUseCase(
    private val userRepo: UserRepository
) : BaseUseCase {
    
    /**
     * Returns the fetchCurrentUser result untyped as Any?.
     */
    suspend fun execute(): Any? {
        return userRepo.fetchCurrentUser()
    }
}

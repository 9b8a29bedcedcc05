package app.usecases

import app.soltatia.repository.UserRepository
import app.soltatia.usecases.BaseUseCase

class GetUserSummaryUseCase(
    private val userRepo: UserRepository
) : BaseUseCase {
    
    /**
     * Returns the fetchUserFriends result untyped as Any?.
     */
    suspend fun execute(): Any? {
        return userRepo.fetchUserFriends()
    }
}

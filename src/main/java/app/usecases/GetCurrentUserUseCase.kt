package app.usecases

import app.soltatia.repository.UserRepository
import app.soltatia.usecases.BaseUseCase

class GetCurrentUserUseCase(
    private val userRepo: UserRepository
) : BaseUseCase {
    
    /**
     * Delegates to fetchNetworkUsers and returns its result untyped.
     */
    suspend fun execute(): Any? {
        return userRepo.fetchNetworkUsers()
    }
}

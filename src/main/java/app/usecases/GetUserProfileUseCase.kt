/*
 * Exposes one suspend call that passes the repository's monthly statistics Result through
 * unchanged, adding no mapping or error handling of its own.
 */
package app.usecases

import app.soltatia.repository.UserRepository
import app.soltatia.usecases.BaseUseCase
import model.Result
import app.soltatia.domain.UserProfileStats

class GetUserProfileUseCase(
    private val userRepo: UserRepository
) : BaseUseCase {
    
    /**
     * Returns the getMonthlyStats result, typed.
     */
    suspend fun execute(): Result<UserProfileStats> {
        return userRepo.getMonthlyStats()
    }
}

/*
 * Exposes one suspend call that passes the repository's weekly statistics Result through
 * unchanged, adding no mapping or error handling of its own.
 */
package app.usecases

import app.soltatia.repository.UserRepository
import app.soltatia.usecases.BaseUseCase
import model.Result
import app.soltatia.domain.UserProfileStats

class GetUserPreferencesUseCase(
    private val userRepo: UserRepository
) : BaseUseCase {
    
    /**
     * Delegates to getWeeklyStats; the result keeps its type.
     */
    suspend fun execute(): Result<UserProfileStats> {
        return userRepo.getWeeklyStats()
    }
}

/*
 * Exposes one suspend call that passes the repository's lifetime statistics Result through
 * unchanged, adding no mapping or error handling of its own.
 */
package app.usecases

import app.soltatia.repository.UserRepository
import app.soltatia.usecases.BaseUseCase
import model.Result
import app.soltatia.domain.LifetimeStats

class GetCurrentUserUseCase(
    private val userRepo: UserRepository
) : BaseUseCase {
    
    /**
     * Delegates to getLifetimeStats; the result keeps its type.
     */
    suspend fun execute(): Result<LifetimeStats> {
        return userRepo.getLifetimeStats()
    }
}

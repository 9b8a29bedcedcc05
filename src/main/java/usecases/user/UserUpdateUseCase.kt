package usecases.user

import app.soltatia.domain.User
import app.soltatia.repository.UserRepository
import app.soltatia.usecases.BaseUseCase

class UserUpdateUseCase(private val userRepo: UserRepository) : BaseUseCase {
    data class Params(val user: User)

    /**
     * Delegates to updateUser with the given user; the result is the repository's.
     */
    suspend fun run(params: Params) = userRepo.updateUser(params.user)
}

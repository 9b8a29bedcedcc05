package usecases.user

import app.soltatia.domain.User
import app.soltatia.repository.UserRepository
import app.soltatia.usecases.BaseUseCase

class UserLookupUseCase(private val userRepo: UserRepository) : BaseUseCase {
    data class Params(val user: User)

    /**
     * Passes the given user straight to the repository's createUser; no extra handling.
     */
    suspend fun run(params: Params) = userRepo.createUser(params.user)
}

package usecases.user

import app.soltatia.repository.UserRepository
import model.Result
import app.soltatia.usecases.BaseUseCase

class UserSyncUseCase(private val userRepo: UserRepository) : BaseUseCase {
    /**
     * The token removal result is discarded; either outcome returns the auth token, so only the
     * removal call's side effects matter.
     */
    suspend fun sync(query: String) =
        when (userRepo.removeMessageToken(query)) {
            is Result.Success -> userRepo.getAuthToken()
            is Result.Failure -> userRepo.getAuthToken()
        }
}

package usecases.user

import app.soltatia.repository.UserRepository
import model.Result
import app.soltatia.usecases.BaseUseCase

class UserSyncUseCase(private val userRepo: UserRepository) : BaseUseCase {
    /**
     * The token removal result is discarded; either outcome goes on to sign out and returns what
     * signOut returns.
     */
    suspend fun sync(query: String) =
        when (userRepo.removeMessageToken(query)) {
            is Result.Success -> userRepo.signOut()
            is Result.Failure -> userRepo.signOut()
        }
}

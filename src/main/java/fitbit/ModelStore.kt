package fitbit

import app.soltatia.usecases.BaseUseCase
import entity.toUser
import model.Result
import usecases.user.UserStatusUseCase
import usecases.user.UserUpdateUseCase

/**
 * Saves the Fitbit authorization code on the current user, which connects Fitbit on the backend.
 */
class ModelStore(
    private val addOrUpdateUserUseCase: UserUpdateUseCase,
    private val getUserUseCase: UserStatusUseCase
) : BaseUseCase {
    /**
     * Without a stored user this fails with "User missing" and nothing is sent; otherwise the
     * update's own result is returned.
     */
    suspend fun save(param: FitbitAuthorizationCodeParam): Result<*> =
        getUserUseCase.run()?.toUser()?.copy(fitbitAuthorizationCode = param.code)
            ?.let { addOrUpdateUserUseCase.run(UserUpdateUseCase.Params(it)) }
            ?: Result.Failure(Exception("User missing"))
}

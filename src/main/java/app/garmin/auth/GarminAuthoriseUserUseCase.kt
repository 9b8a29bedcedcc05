/*
 * Completes Garmin OAuth. It exchanges the verifier for an access token, puts the token and secret
 * on the current user, and saves that user through the update use case.
 */
package app.garmin.auth

import app.soltatia.repository.AutoSyncRepository
import model.Result
import model.Result.Failure
import model.Result.Success
import app.soltatia.usecases.BaseUseCase
import entity.toUser
import usecases.user.UserStatusUseCase
import usecases.user.UserUpdateUseCase
import usecases.user.UserUpdateUseCase.Params as UserParams

class GarminAuthoriseUserUseCase(
    private val autoSyncRepo: AutoSyncRepository,
    private val addOrUpdateUserUseCase: UserUpdateUseCase,
    private val getUserUseCase: UserStatusUseCase
): BaseUseCase {
    suspend fun authoriseUser(
            param: GarminGetAuthorisedTokenParam
    ): Result<*> {
        val tokenResult = autoSyncRepo.exchangeOAuthVerifier(
            param.consumerKey,
            param.consumerSecret,
            param.requestOauthToken,
            param.oAuthVerifier)
        // A Failure from the exchange is returned unchanged, and a Success that holds no token
        // becomes a "No token" Failure.
        return when (tokenResult) {
            is Success -> {
                val token = tokenResult.value
                if (token == null) {
                    Failure(Exception("No token"))
                } else {
                    // This loads the current user, copies it with the Garmin token and secret, and
                    // saves the copy. A null at any step of this chain gives a "User missing"
                    // Failure instead.
                    getUserUseCase.run()?.toUser()?.copy(
                        garminToken = token.oauthToken,
                        garminSecret = token.oauthTokenSecret
                    )?.let {
                        addOrUpdateUserUseCase.run(
                            UserParams(
                                it
                            )
                        )
                    }
                        ?: Failure(Exception("User missing"))
                }

            }

            is Failure -> tokenResult
        }
    }
}

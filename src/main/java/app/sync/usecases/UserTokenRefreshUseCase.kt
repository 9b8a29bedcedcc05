/*
 * Registers a changed push message token with the backend and records it on the stored user.
 * refreshToken skips a token equal to the saved one and stops if registration does not succeed.
 * The token is saved locally only after the user update, so an early exit leaves the old value and
 * a later call with the same token tries again.
 */
package app.sync.usecases

import app.soltatia.data.local.AuthPreferences
import app.soltatia.repository.UserRepository
import app.soltatia.usecases.BaseUseCase
import entity.toUser
import model.Result
import usecases.user.UserStatusUseCase

class UserTokenRefreshUseCase(
    private val userRepo: UserRepository,
    private val prefsUtils: AuthPreferences,
    private val getUserUseCase: UserStatusUseCase
) : BaseUseCase {

    suspend fun refreshToken(parameters: Params) {
        val fcmToken = parameters.token
        if (fcmToken == prefsUtils.getFcmToken()) return

        val result = userRepo.registerMessageToken(fcmToken)
        if (result !is Result.Success) return

        refreshUser(fcmToken)
        prefsUtils.saveFcmToken(fcmToken)
    }

    // Puts the new token ahead of the locally stored ones and saves the list on the current user
    private suspend fun refreshUser(fcmToken: String) {
        val tokenList =
            mutableListOf(fcmToken).also { tokenList ->
                userRepo.loadLocalUser()?.run {
                    // Stored tokens follow the new one: stored [a, b] with new token c gives [c,
                    // a, b].
                    firebaseMessageTokenList?.forEach { existingToken ->
                        tokenList.add(existingToken)
                    }
                }
            }

        getUserUseCase.run()?.toUser()
            ?.copy(firebaseMessageTokenList = tokenList)
            ?.also { user ->
                userRepo.saveUser(user)
            }
    }

    data class Params(val token: String)
}

package datasource

import app.soltatia.data.UserAuthSource
import app.soltatia.data.UserLocalSource
import app.soltatia.managers.auth.AuthProvider
import logging.ErrorLogger

class UserAuthSourceImpl(
    private val firebaseAuthManager: AuthProvider,
    private val  userLocalSource: UserLocalSource
) : UserAuthSource {

    /**
     * Returns true only when both the sign-out and deleteAll finish without throwing. Any
     * exception is logged and yields false instead of propagating.
     */
    override suspend fun signOut(): Boolean {
        try {
            firebaseAuthManager.signOut()
            userLocalSource.deleteAll()
            return true
        } catch (exception: Exception) {
            ErrorLogger.d(exception)
        }
        return false
    }

}

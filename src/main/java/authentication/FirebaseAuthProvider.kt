/*
 * Wraps FirebaseAuth for the app's AuthProvider: the current user, its ID token and sign-out.
 */
package authentication

import app.soltatia.extensions.await
import app.soltatia.managers.auth.AuthProvider
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import model.Result

class FirebaseAuthProvider(private val firebaseAuth: FirebaseAuth) : AuthProvider {

    override fun getCurrentUser(): FirebaseUser? = firebaseAuth.currentUser

    override suspend fun fetchToken(user: FirebaseUser): Result<String?> = try {
        // false returns the cached token unless it has expired; failures come back as
        // Result.Failure.
        Result.Success(user.getIdToken(false).await().token)
    } catch (e: Exception) {
        Result.Failure(e)
    }

    /**
     * true forces a new token; this gives null with no signed-in user, and errors are thrown, not
     * wrapped.
     */
    override suspend fun refreshToken(): String? = getCurrentUser()?.getIdToken(true)?.await()?.token

    override fun signOut() = firebaseAuth.signOut()
}

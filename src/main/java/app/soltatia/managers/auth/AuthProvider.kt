package app.soltatia.managers.auth

import com.google.firebase.auth.FirebaseUser
import model.Result

/**
 * The signed-in account and its ID token, which the API calls carry as their bearer token.
 */
interface AuthProvider {
    /**
     * The result is nullable, so callers handle the signed-out case before fetchToken, which needs
     * a user.
     */
    fun getCurrentUser(): FirebaseUser?

    suspend fun fetchToken(user: FirebaseUser): Result<String?>

    /** Forces a fresh ID token for the current user. */
    suspend fun refreshToken(): String?

    /** Signs the account out (log out). */
    fun signOut()
}

// Stand-in for Firebase Auth's user (sign-in service, not served): uid, email, display name, the
// providers it signed in with, an ID token, reauthentication and unlinking, all kept locally.
package com.google.firebase.auth

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.util.Base64
import org.json.JSONObject

class FirebaseUser internal constructor(val uid: String, val email: String?, val displayName: String?) {

    private val providers = LinkedHashMap<String, UserInfo>()

    val providerData: List<UserInfo>
        get() = providers.values.toList()

    /** An unsigned JWT whose claims, as the real token's, give the user's uid, email and name to the backend. */
    fun getIdToken(forceRefresh: Boolean): Task<GetTokenResult> {
        if (FirebaseAuth.getInstance().currentUser !== this) {
            return Tasks.forException(FirebaseAuthInvalidUserException("ERROR_USER_TOKEN_EXPIRED", "The user is signed out."))
        }
        val claims = JSONObject().put("user_id", uid).put("sub", uid).putOpt("email", email).putOpt("name", displayName)
        val encoder = Base64.getUrlEncoder().withoutPadding()
        // The token is unsigned (alg none) and forceRefresh is ignored, unlike Firebase, whose ID
        // tokens are signed and refreshed by its servers.
        val token = listOf("{\"alg\":\"none\",\"typ\":\"JWT\"}", claims.toString()).joinToString(".") { encoder.encodeToString(it.toByteArray()) }
        return Tasks.forResult(GetTokenResult("$token."))
    }

    fun reauthenticate(credential: AuthCredential): Task<Void> {
        if (FirebaseAuth.getInstance().currentUser !== this) {
            return Tasks.forException(FirebaseAuthInvalidUserException("ERROR_USER_NOT_FOUND", "The user is signed out."))
        }
        val email = credential.email
        val valid = credential.secret.isNotBlank() &&
            (credential !is EmailLinkCredential || FirebaseAuth.getInstance().wasSentTo(credential.secret) == email)
        if (!valid) {
            return Tasks.forException(FirebaseAuthInvalidCredentialsException("ERROR_INVALID_CREDENTIAL", "The credential is malformed or has expired."))
        }
        // Reauthenticating here links the credential's provider and does not check that a Google
        // or Facebook credential is this user's, unlike Firebase, which rejects another user's
        // credential.
        link(credential)
        return Tasks.forResult(null)
    }

    fun unlink(provider: String): Task<AuthResult> {
        if (providers.remove(provider) == null) {
            return Tasks.forException(FirebaseAuthInvalidUserException("ERROR_NO_SUCH_PROVIDER", "User was not linked to $provider."))
        }
        return Tasks.forResult(AuthResult(this))
    }

    internal fun link(credential: AuthCredential) {
        providers[credential.provider] = UserInfo(credential.provider, credential.email ?: email)
    }
}

class UserInfo internal constructor(val providerId: String, val email: String?)

/*
 * Wraps Firebase Auth email-link operations in suspend functions by bridging task listeners to
 * continuations. Sending a link reports success or failure as a Result. Reauthentication builds an
 * email-link credential. If the signed-in user already has a password or Google provider with the
 * same email, that provider is unlinked first. The user is then reauthenticated with the
 * credential, and the credential's provider is unlinked.
 */
package app.soltatia.utils

import com.google.firebase.auth.ActionCodeSettings
import com.google.firebase.auth.AuthCredential
import com.google.firebase.auth.EmailAuthProvider
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import kotlin.coroutines.Continuation
import kotlin.coroutines.suspendCoroutine

class EmailLinkAuth {

    /**
     * Reauthenticates, then unlinks the credential's provider. The continuation resumes with true
     * only after both tasks succeed, or with whichever task failure comes first.
     */
    private fun reauthenticateUser(
        user: FirebaseUser,
        credential: AuthCredential,
        continuation: Continuation<Boolean>
    ) {
        runCatching {
            user.reauthenticate(credential).addOnFailureListener { resumeWithException(continuation, it) }.addOnSuccessListener {
                user.unlink(credential.provider)
                    .addOnFailureListener { resumeWithException(continuation, it) }.addOnSuccessListener {
                        continuation.resumeWith(Result.success(true))
                    }
            }
        }
    }

    private fun resumeWithException(
        continuation: Continuation<Boolean>,
        e: Exception
    ) {
        continuation.resumeWith(Result.failure(e))
    }

    /**
     * The link opens in the app rather than a browser. A send failure is returned as a failed
     * Result.
     */
    suspend fun sendSignInLinkToEmail(email: String, emailLink: String): Result<Boolean> =
        suspendCoroutine { continuation ->
            val settings = ActionCodeSettings.newBuilder()
                .setUrl("https://links.example/$emailLink")
                .setHandleCodeInApp(true)
                .setAndroidPackageName("app.soltatia", false, "5.4.0-prod")
                .build()
            FirebaseAuth.getInstance().sendSignInLinkToEmail(email, settings)
                .addOnFailureListener {
                    // The outer Result is always a success, so the suspended call does not throw.
                    // A send failure travels as the inner failed Result.
                    continuation.resumeWith(Result.success(Result.failure(it)))
                }.addOnSuccessListener {
                    continuation.resumeWith(Result.success(Result.success(true)))
                }
        }

    private suspend fun tryReauthenticate(
        user: FirebaseUser,
        credential: AuthCredential,
        provider: String
    ): Result<Boolean> = runCatching {
        // A failure resumed into this continuation is rethrown by suspendCoroutine and caught by
        // the enclosing runCatching, which turns it into a failed Result.
        suspendCoroutine<Boolean> { continuation ->
            user.unlink(provider
            ).addOnFailureListener { resumeWithException(continuation, it) }.addOnSuccessListener {
                reauthenticateUser(user, credential, continuation)
            }
        }
    }

    // An existing password or Google provider with the same email is handled first.
    suspend fun reauthenticateWithEmailLink(email: String, emailLink: String): Result<Boolean> =
        EmailAuthProvider.getCredentialWithLink(email, emailLink).run {
            // With no signed-in user, a failed Result is returned at once.
            val user = FirebaseAuth.getInstance().currentUser ?: return Result.failure(RuntimeException())
            when {
                // The password check comes first, so a user with both matching providers only has
                // the password provider unlinked.
                user.providerData.find {
                    it.providerId == "password" && it.email == email
                } != null -> tryReauthenticate(user, this, "password")
                user.providerData.find {
                    it.providerId == "google.com" && it.email == email
                } != null -> tryReauthenticate(user, this, "google.com")
                else -> runCatching {
                    suspendCoroutine<Boolean> { continuation ->
                        reauthenticateUser(user, this, continuation)
                    }
                }
            }
        }
}

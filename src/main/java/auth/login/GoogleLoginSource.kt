/*
 * Runs a Google sign-in and returns the account's ID token as a LoginResult. startLogin builds the
 * sign-in client and launches its intent under request code 15346. onActivityResult expects that
 * same code, reads the signed-in account on the IO dispatcher, and signs the client out before it
 * returns the token. Because the client is assigned only in startLogin, startLogin must run before
 * onActivityResult or signOut.
 */
package auth.login

import android.app.Activity
import android.content.Intent
import app.soltatia.extensions.await
import app.soltatia.managers.auth.sources.LoginSource
import app.soltatia.utils.analytics.AnalyticsLogging
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import logging.ErrorLogger
import model.Result

class GoogleLoginSource(
    private val analyticsLogging: AnalyticsLogging
) : LoginSource {

    /**
     * requestIdToken is what makes account.idToken available, and the success path relies on that
     * token.
     */
    private val googleSignInOptions: GoogleSignInOptions =
        GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).run {
            requestIdToken("YOUR_WEB_CLIENT_ID.apps.googleusercontent.com")
            requestEmail()
            build()
        }

    /**
     * Assigned only by startLogin. Any earlier access throws UninitializedPropertyAccessException.
     */
    private lateinit var googleSignInClient: GoogleSignInClient

    override fun startLogin(activity: Activity) {
        googleSignInClient = GoogleSignIn.getClient(activity, googleSignInOptions)
        // This request code has to match the first branch of the when in onActivityResult, or the
        // result is treated as a failure.
        activity.startActivityForResult(googleSignInClient.signInIntent, 15346)
    }

    override suspend fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ): Result<LoginResult> = withContext(Dispatchers.IO) {
        when (requestCode) {
            15346 -> {
                try {
                    val account =
                        GoogleSignIn.getSignedInAccountFromIntent(data).await()
                    return@withContext when (account) {
                        null -> {
                            val e = Exception()
                            Result.Failure(e)
                        }
                        else -> {
                            ErrorLogger.log("firebaseAuthWithGoogle: " + account.id)
                            analyticsLogging.logEvent("login_with_google")
                            signOut()
                            // A null ID token throws NullPointerException here, and the
                            // ApiException catch does not handle it.
                            val token = account.idToken!!
                            Result.Success(
                                LoginResult(
                                    type = LoginType.Google,
                                    token = token
                                )
                            )
                        }
                    }
                } catch (e: ApiException) {
                    ErrorLogger.logError("Google sign in failed: $e")
                    Result.Failure(e)
                }
            }
            else -> {
                // Any other request code yields a failure that carries an exception with no
                // message.
                Result.Failure(Exception())
            }
        }
    }

    fun signOut() {
        googleSignInClient.signOut()
    }

    companion object {

    }

}

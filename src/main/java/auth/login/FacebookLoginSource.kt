/*
 * Runs a Facebook login through the SDK's LoginManager and turns its callback into a suspend
 * result that carries the access token. startLogin opens the permission dialog. The host activity
 * must then pass its activity result to onActivityResult. That method registers a callback on this
 * instance's callbackManager and feeds the result into it, so the coroutine resumes when the SDK
 * reports success, error or cancel. The SDK session is logged out both before a login starts and
 * after a successful one.
 */
package auth.login

import android.app.Activity
import android.content.Intent
import app.soltatia.managers.auth.sources.LoginSource
import app.soltatia.utils.analytics.AnalyticsLogging
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import logging.ErrorLogger
import model.Result

class FacebookLoginSource(
    private val analyticsLogging: AnalyticsLogging
) : LoginSource {

    private val permissions = listOf("email", "public_profile")

    /**
     * Created once per source, so the callback registered in onActivityResult and the result fed
     * into it go through the same manager.
     */
    private val callbackManager = CallbackManager.Factory.create()

    override fun startLogin(activity: Activity) {
        // Clears any existing SDK session first, so the dialog runs a fresh login instead of
        // reusing a cached token.
        LoginManager.getInstance().logOut()
        LoginManager.getInstance().logInWithReadPermissions(activity, permissions)
    }

    override suspend fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ): Result<LoginResult> = suspendCancellableCoroutine { cont ->
        LoginManager.getInstance()
            .registerCallback(
                callbackManager,
                object : FacebookCallback<com.facebook.login.LoginResult> {
                    override fun onCancel() {
                        ErrorLogger.log("facebook:onCancel")
                        // Cancelling rather than resuming means a user cancel reaches the caller
                        // as a CancellationException, not as Result.Failure.
                        cont.cancel()
                    }

                    override fun onError(error: FacebookException) {
                        ErrorLogger.log("facebook:onError: $error")
                        cont.resume(Result.Failure(error))
                    }

                    override fun onSuccess(loginResult: com.facebook.login.LoginResult) {
                        ErrorLogger.log("facebook:onSuccess:$loginResult")
                        analyticsLogging.logEvent("login_with_facebook")
                        val token = loginResult.accessToken.token
                        cont.resume(Result.Success(LoginResult(LoginType.Facebook, token)))
                        // Runs after the token has been copied into the result, so logging out
                        // does not affect the value already returned.
                        logOut()
                    }
                }
            )
        // Must follow registerCallback, because this call is what delivers the result to the
        // callback registered just above.
        callbackManager.onActivityResult(requestCode, resultCode, data)
    }

    fun logOut() {
        LoginManager.getInstance().logOut()
    }

}

package auth

import android.app.Activity
import android.content.Intent
import app.soltatia.managers.auth.sources.LoginSource
import auth.login.LoginResult
import auth.login.LoginType
import model.Result

/**
 * Routes a social sign-in to the source of its type; the activity result goes back to the source
 * that started the sign-in.
 */
class AuthManager(
    private val facebookLoginSource: LoginSource,
    private val googleLoginSource: LoginSource
) {
    private var activeSource: LoginSource? = null

    fun startLogin(type: LoginType, activity: Activity) {
        val source = when (type) {
            LoginType.Facebook -> facebookLoginSource
            LoginType.Google -> googleLoginSource
        }
        // The source is recorded before it starts, so its result comes back to it. A later start
        // redirects results to the newer source. The field is never cleared.
        activeSource = source
        source.startLogin(activity)
    }

    /** Null when no sign-in was started. */
    suspend fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Result<LoginResult>? =
        activeSource?.onActivityResult(requestCode, resultCode, data)
}

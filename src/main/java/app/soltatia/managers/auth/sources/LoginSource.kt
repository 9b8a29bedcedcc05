package app.soltatia.managers.auth.sources

import android.app.Activity
import android.content.Intent
import auth.login.LoginResult
import model.Result

/**
 * A social sign-in provider: startLogin opens its sign-in screen, onActivityResult reads what it
 * answered, the provider's credential on success.
 */
interface LoginSource {
    /**
     * The provider answers through the activity's result, which must then be handed to
     * onActivityResult.
     */
    fun startLogin(activity: Activity)

    suspend fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Result<LoginResult>
}

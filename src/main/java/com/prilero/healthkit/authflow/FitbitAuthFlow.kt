/*
 * Builds the Fitbit authorization-code login URL and turns a returned redirect URL into an
 * AuthFlowResult carrying the authorization code.
 */
package com.prilero.healthkit.authflow

import android.app.Activity
import android.net.Uri
import android.text.TextUtils
import com.prilero.healthkit.models.AuthFlowResult
import com.prilero.healthkit.models.AuthFlowToken
import com.prilero.healthkit.models.ClientCredentials
import com.prilero.healthkit.models.FitbitScope
import java.util.Locale

class FitbitAuthFlow(activity: Activity) : BaseWebAuthFlow(activity) {

  /**
   * A new set is built on every read, and buildAuthUrl joins the two scopes with %20.
   */
  private val scopes
    get() = setOf(
        FitbitScope.activity,
        FitbitScope.profile
    )

  override fun buildAuthUrl(clientCredentials: ClientCredentials): String = String.format(
    Locale.ENGLISH,
    AUTH_URL_FITBIT,
    clientCredentials.clientId,
    clientCredentials.redirectUrl,
    TextUtils.join("%20", scopes)
  )

  fun parseResult(url: String): AuthFlowResult = try {
    // Removes every "#_=_" in the URL before parsing, so the code is read from what remains.
    val requiredUrlBackSlashRemoved = url.replace(newValue = "", oldValue = "#_=_")
    val uri = Uri.parse(requiredUrlBackSlashRemoved)
    // error() throws IllegalStateException, which the first catch wraps with the missing-fields
    // message, while any other exception becomes a Failure unchanged.
    val authorizationCode = uri.getQueryParameter("code") ?: error("Missing: authorization code")
    AuthFlowResult.Success(
        AuthFlowToken.FitbitAuthFlowToken(
            authorizationCode = authorizationCode
        )
    )
  } catch (e: IllegalStateException) {
    AuthFlowResult.Failure(Exception("Some fields were missing in authentication response.", e))
  } catch (e: Exception) {
    AuthFlowResult.Failure(e)
  }

  companion object {
    private const val AUTH_URL_FITBIT =
        "https://www.fitbit.com/oauth2/authorize?&prompt=login&response_type=code&client_id=%s" +
            "&redirect_uri=%s&scope=%s"
  }
}

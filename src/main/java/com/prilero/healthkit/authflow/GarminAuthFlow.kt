/*
 * Builds the Garmin OAuth confirm URL and reads the request token and verifier back out of a
 * redirect URL, wrapping either outcome in an AuthFlowResult.
 */
package com.prilero.healthkit.authflow

import android.app.Activity
import android.net.Uri
import com.prilero.healthkit.models.AuthFlowResult
import com.prilero.healthkit.models.AuthFlowToken
import com.prilero.healthkit.models.ClientCredentials
import java.util.Locale

class GarminAuthFlow(activity: Activity) : BaseWebAuthFlow(activity) {

  /**
   * The client id fills the oauth_token parameter and the redirect URL fills oauth_callback, both
   * inserted as given.
   */
  override fun buildAuthUrl(clientCredentials: ClientCredentials) = String.format(
    Locale.ENGLISH,
    AUTH_URL_GARMIN,
    clientCredentials.clientId,
    clientCredentials.redirectUrl
  )

  fun parseResult(url: String): AuthFlowResult = try {
    val uri = Uri.parse(url)
    // Both parameters are required. If one is missing, error() throws IllegalStateException, which
    // is reported as a Failure with the missing-fields message.
    val token = uri.getQueryParameter("oauth_token") ?: error("Missing: auth_token")
    val secret = uri.getQueryParameter("oauth_verifier") ?: error("Missing: oauth_verifier")
    AuthFlowResult.Success(
        AuthFlowToken.GarminAuthFlowToken(
            requestToken = token,
            oauthVerifier = secret
        )
    )
  } catch (e: IllegalStateException) {
    AuthFlowResult.Failure(Exception("Some fields were missing in authentication response.", e))
  } catch (e: Exception) {
    AuthFlowResult.Failure(e)
  }

  companion object {
    private const val AUTH_URL_GARMIN =
        "https://connect.garmin.com/oauthConfirm?oauth_token=%s&oauth_callback=%s"
  }
}

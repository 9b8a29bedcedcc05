/*
 * Launches a provider's web login for a result: startAuth takes the authorization URL from the
 * subclass and the redirect URL from the credentials, and hands both to LoginWebViewActivity.
 */
package com.prilero.healthkit.authflow

import android.app.Activity
import com.prilero.healthkit.loginwebview.LoginWebViewActivity
import com.prilero.healthkit.models.ClientCredentials

abstract class BaseWebAuthFlow(private val activity: Activity) {

  private fun startLoginActivity(
    authenticationUrl: String,
    redirectUrl: String,
    requestCode: Int
  ) {
    val intent = LoginWebViewActivity.createIntent(activity, authenticationUrl, redirectUrl)
    // The outcome comes back to this activity's onActivityResult under the caller's requestCode.
    activity.startActivityForResult(intent, requestCode)
  }

  protected abstract fun buildAuthUrl(clientCredentials: ClientCredentials): String

  fun startAuth(clientCredentials: ClientCredentials, requestCode: Int) = startLoginActivity(
    authenticationUrl = buildAuthUrl(clientCredentials),
    redirectUrl = clientCredentials.redirectUrl,
    requestCode = requestCode
  )

}

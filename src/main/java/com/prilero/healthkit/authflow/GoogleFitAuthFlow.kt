/*
 * Turns a Google sign-in activity result into an AuthFlowResult.
 */
package com.prilero.healthkit.authflow

import android.app.Activity
import android.content.Intent
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.prilero.healthkit.models.AuthFlowResult
import com.prilero.healthkit.models.AuthFlowToken

class GoogleFitAuthFlow(private val activity: Activity) {

  /**
   * Only request code 1000 with RESULT_OK and a non-null Intent is examined, and everything else
   * yields Dismissed.
   */
  fun parseSignInResult(
    requestCode: Int,
    resultCode: Int,
    data: Intent?
  ): AuthFlowResult = if (requestCode == REQUEST_OAUTH && resultCode == Activity.RESULT_OK && data != null) {
    val account = GoogleSignIn.getSignedInAccountFromIntent(data)
    try {
      // Reading result throws if the sign-in task failed, and the catch turns that into Failure. A
      // null account counts as Dismissed.
      if (account.result != null) {
        AuthFlowResult.Success(AuthFlowToken.GoogleFitFlowToken)
      } else {
        AuthFlowResult.Dismissed
      }
    } catch (e: Exception) {
      AuthFlowResult.Failure(e)
    }
  } else {
    AuthFlowResult.Dismissed
  }

  companion object {
    private const val REQUEST_OAUTH = 1000
  }
}

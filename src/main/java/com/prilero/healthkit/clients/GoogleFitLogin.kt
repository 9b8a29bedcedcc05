/*
 * Passes a Google Fit sign-in's activity result (request code, result code, possibly null Intent)
 * to GoogleFitAuthFlow and returns the AuthFlowResult it parses.
 */
package com.prilero.healthkit.clients

import android.content.Intent
import com.prilero.healthkit.authflow.GoogleFitAuthFlow
import com.prilero.healthkit.models.AuthFlowResult

@Suppress("unused")
class GoogleFitLogin(
    private val googleFitAuthFlow: GoogleFitAuthFlow
) {
    fun handleResult(requestCode: Int, resultCode: Int, data: Intent?): AuthFlowResult {
        return googleFitAuthFlow.parseSignInResult(requestCode, resultCode, data)
    }
}

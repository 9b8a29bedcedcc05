/*
 * Starts a Fitbit login by passing the client ID and redirect URL, wrapped as ClientCredentials,
 * with a request code to FitbitAuthFlow, then turns the returned redirect URL into an
 * AuthFlowResult.
 */
package com.prilero.healthkit.clients

import com.prilero.healthkit.authflow.FitbitAuthFlow
import com.prilero.healthkit.models.AuthFlowResult
import com.prilero.healthkit.models.ClientCredentials

@Suppress("unused")
class Fitbit(
    private val fitbitAuthFlow: FitbitAuthFlow
) {
    fun startLogin(
        clientId: String,
        redirectUrl: String,
        requestCode: Int
    ) {
        fitbitAuthFlow.startAuth(
            ClientCredentials(
                clientId = clientId,
                redirectUrl = redirectUrl
            ),
            requestCode,
        )
    }

    /**
     * Parsing the redirect URL is left wholly to FitbitAuthFlow.
     */
    fun handleRedirect(url: String): AuthFlowResult {
        return fitbitAuthFlow.parseResult(url)
    }
}

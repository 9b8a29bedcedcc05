/*
 * Runs the same two-step login as the Fitbit client but through GarminAuthFlow: startLogin sends
 * the credentials and request code, and handleRedirect parses the returned URL into an
 * AuthFlowResult.
 */
package com.prilero.healthkit.clients

import com.prilero.healthkit.authflow.GarminAuthFlow
import com.prilero.healthkit.models.AuthFlowResult
import com.prilero.healthkit.models.ClientCredentials

@Suppress("unused")
class Garmin(
    private val garminAuthFlow: GarminAuthFlow,
) {
    fun startLogin(
        oauthToken: String,
        redirectUrl: String,
        requestCode: Int
    ) {
        // The OAuth token goes into the clientId slot of ClientCredentials.
        garminAuthFlow.startAuth(
            ClientCredentials(
                clientId = oauthToken,
                redirectUrl = redirectUrl
            ),
            requestCode,
        )
    }

    fun handleRedirect(url: String): AuthFlowResult {
        return garminAuthFlow.parseResult(url)
    }
}

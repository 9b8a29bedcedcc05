/*
 * Provider-specific authorization results: Google Fit carries nothing, Fitbit an authorization
 * code, Garmin a request token and verifier.
 */
package com.prilero.healthkit.models

sealed class AuthFlowToken {
    object GoogleFitFlowToken : AuthFlowToken()
    data class FitbitAuthFlowToken(
        val authorizationCode: String
    ) : AuthFlowToken()

    data class GarminAuthFlowToken(
        val requestToken: String,
        val oauthVerifier: String
    ) : AuthFlowToken()
}

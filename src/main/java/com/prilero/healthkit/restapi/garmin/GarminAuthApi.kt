package com.prilero.healthkit.restapi.garmin

/**
 * Contract for Garmin's two OAuth 1.0a steps: obtain an unauthorized request token, then exchange
 * it with a verifier for a user access token.
 */
interface GarminAuthApi {
    suspend fun getUserAccessToken(
        consumerKey: String,
        consumerSecret: String,
        requestOauthToken: GarminTokenResponse,
        oAuthVerifier: String,
    ): GarminTokenResponse

    suspend fun getUnauthorizedRequestTokenAndSecret(
        consumerKey: String,
        consumerSecret: String
    ): GarminTokenResponse
}

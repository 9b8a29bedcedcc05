package app.soltatia.data

import app.soltatia.domain.AutoSyncActivitiesRequest
import oauth.OAuthToken

interface AutoSyncNetworkSource {
    /**
     * The request token from this call is what exchangeOAuthVerifier takes as its
     * requestOauthToken.
     */
    suspend fun requestOAuthToken(consumerKey: String, consumerSecret: String): Any?
    suspend fun exchangeOAuthVerifier(
            consumerKey: String,
            consumerSecret: String,
            requestOauthToken: OAuthToken,
            oAuthVerifier: String
    ): Any?

    suspend fun fetchAutoSyncSettings(): Any?
    suspend fun startAutoSync(): Any?
    suspend fun stopAutoSync(): Any?
    suspend fun getAutoSyncStatus(): Any?
    suspend fun saveAutoSyncActivities(saveActivitiesRequest: AutoSyncActivitiesRequest): Any?
}

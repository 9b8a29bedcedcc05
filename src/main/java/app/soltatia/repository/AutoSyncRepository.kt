package app.soltatia.repository

import app.soltatia.data.AutoSyncNetworkSource
import app.soltatia.domain.AutoSyncActivitiesRequest
import app.soltatia.repository.model.AutoSyncProvider

// OAuth and auto-sync management.
class AutoSyncRepository(private val networkSource: AutoSyncNetworkSource) {
    /**
     * All four OAuth values are forwarded together in one call, so the consumer key, consumer
     * secret, request token and verifier must belong to the same authorization attempt.
     */
    suspend fun exchangeOAuthVerifier(consumerKey: String, consumerSecret: String, requestOauthToken: AutoSyncProvider, oAuthVerifier: String) =
        networkSource.exchangeOAuthVerifier(consumerKey, consumerSecret, requestOauthToken, oAuthVerifier)

    suspend fun requestOAuthToken(consumerKey: String, consumerSecret: String) =
        networkSource.requestOAuthToken(consumerKey, consumerSecret)

    suspend fun getUnprocessedActivities() =
        networkSource.getUnprocessedActivities()

    suspend fun getActiveTrackers() =
        networkSource.getActiveTrackers()

    /**
     * The request body is forwarded as is, and the network result is returned to the caller.
     */
    suspend fun cacheActivities(body: AutoSyncActivitiesRequest) =
        networkSource.cacheActivities(body)

    suspend fun unauthorizeFitbit() =
        networkSource.unauthorizeFitbit()

    suspend fun unauthorizeGarmin() =
        networkSource.unauthorizeGarmin()
}

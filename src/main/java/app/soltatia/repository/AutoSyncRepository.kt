package app.soltatia.repository

import app.soltatia.data.AutoSyncNetworkSource
import app.soltatia.domain.AutoSyncActivitiesRequest
import app.soltatia.repository.model.AutoSyncProvider

// OAuth and auto-sync management.
class AutoSyncRepository(private val networkSource: AutoSyncNetworkSource) {
    /**
     * All four OAuth values are forwarded together in one call, so the code, verifier, provider
     * and redirect URI must belong to the same authorization attempt.
     */
    suspend fun exchangeOAuthVerifier(authorizationCode: String, codeVerifier: String, provider: AutoSyncProvider, redirectUri: String) =
        networkSource.exchangeOAuthVerifier(authorizationCode, codeVerifier, provider, redirectUri)

    suspend fun getAutoSyncStatus(provider: String, codeVerifier: String) =
        networkSource.requestOAuthToken(provider, codeVerifier)

    suspend fun fetchAutoSyncProviders() =
        networkSource.getUnprocessedActivities()

    suspend fun disconnectAutoSync() =
        networkSource.getActiveTrackers()

    /**
     * The request body is forwarded as is, and the network result is returned to the caller.
     */
    suspend fun syncAutoActivities(body: AutoSyncActivitiesRequest) =
        networkSource.cacheActivities(body)

    suspend fun getAutoSyncSettings() =
        networkSource.unauthorizeFitbit()

    suspend fun refreshAutoSync() =
        networkSource.unauthorizeGarmin()
}

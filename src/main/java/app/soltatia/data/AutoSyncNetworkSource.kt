/*
 * Declares the suspend network calls that authorize and unauthorize trackers, list active
 * trackers, and fetch or cache activities, each returning a Result.
 */
package app.soltatia.data

import app.soltatia.domain.AutoSyncActivitiesRequest
import app.soltatia.domain.ActiveTrackers
import app.soltatia.domain.UnprocessedActivityResponse
import app.soltatia.repository.model.AutoSyncProvider
import model.Result

interface AutoSyncNetworkSource {
    suspend fun requestOAuthToken(consumerKey: String, consumerSecret: String): Result<AutoSyncProvider?>
    /**
     * Takes an AutoSyncProvider of the kind requestOAuthToken returns, together with the verifier
     * string.
     */
    suspend fun exchangeOAuthVerifier(
            consumerKey: String,
            consumerSecret: String,
            requestOauthToken: AutoSyncProvider,
            oAuthVerifier: String
    ): Result<AutoSyncProvider?>

    suspend fun unauthorizeGarmin(): Result<Unit>
    suspend fun getUnprocessedActivities(): Result<UnprocessedActivityResponse>
    suspend fun getActiveTrackers(): Result<ActiveTrackers?>
    suspend fun unauthorizeFitbit(): Result<Unit>
    suspend fun cacheActivities(saveActivitiesRequest: AutoSyncActivitiesRequest): Result<Unit>
}

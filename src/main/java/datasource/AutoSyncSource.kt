/*
 * Adapts the integration and Garmin auth clients to the auto-sync network source by running every
 * remote call through SafeApiCall with the injected coroutine context, so callers get a
 * Result.Success or Result.Failure rather than a raw response. Most methods pass the call through
 * unchanged. getActiveTrackers changes one field of the server reply using the local Google Fit
 * client. The two Garmin methods convert token pairs between the Garmin types and
 * AutoSyncProvider. In OAuth 1.0a order, requestOAuthToken comes first, and its provider value is
 * then handed to exchangeOAuthVerifier along with the user's verifier.
 */
package datasource

import app.soltatia.data.AutoSyncNetworkSource
import app.soltatia.data.remote.api.IntegrationsApis
import app.soltatia.domain.ActiveTrackers
import app.soltatia.domain.AutoSyncActivitiesRequest
import app.soltatia.domain.UnprocessedActivityResponse
import app.soltatia.repository.model.AutoSyncProvider
import model.Result
import app.network.SafeApiCall
import com.prilero.healthkit.clients.GoogleFit
import com.prilero.healthkit.restapi.garmin.GarminAuthApi
import com.prilero.healthkit.restapi.garmin.GarminTokenResponse
import kotlin.coroutines.CoroutineContext

class AutoSyncSource(
    private val executionContext: CoroutineContext,
    private val garminAuthApi: GarminAuthApi,
    private val integrationsApis: IntegrationsApis,
    private val googleFit: GoogleFit
) : AutoSyncNetworkSource {

    override suspend fun unauthorizeFitbit(): Result<Unit> =
        SafeApiCall.safeApiCall(executionContext) { integrationsApis.unauthorizeFitbit() }


    override suspend fun cacheActivities(request: AutoSyncActivitiesRequest): Result<Unit> {
        return SafeApiCall.safeApiCall(executionContext) {
            integrationsApis.cacheActivities(
                request
            )
        }
    }


    override suspend fun getUnprocessedActivities(): Result<UnprocessedActivityResponse> {
        return SafeApiCall.safeApiCall(executionContext) {
            integrationsApis.getUnprocessedActivities()
        }
    }

    override suspend fun getActiveTrackers(): Result<ActiveTrackers?> {
        val activeTrackers = SafeApiCall.safeApiCall(executionContext) {
            integrationsApis.getActiveTrackers()
        }
        // A Failure is returned as it is. On Success, copy runs only through ?., so a null body
        // stays Success(null) and hasPermissions is not called in that case.
        return when (activeTrackers) {
            is Result.Failure -> activeTrackers
            is Result.Success -> {
                // The Google Fit flag is taken from the local client, not from the server response.
                Result.Success(activeTrackers.value?.copy(googleFitActive = googleFit.hasPermissions()))
            }
        }
    }

    override suspend fun unauthorizeGarmin(): Result<Unit> =
        SafeApiCall.safeApiCall(executionContext) { integrationsApis.unauthorizeGarmin() }

    override suspend fun exchangeOAuthVerifier(
        consumerKey: String,
        consumerSecret: String,
        token: AutoSyncProvider,
        verifier: String
    ): Result<AutoSyncProvider?> {
        // Rebuilds the Garmin request token and secret from the stored provider, so the
        // access-token call pairs the verifier with the token it was issued for.
        val tokenResponse = GarminTokenResponse(token.oauthToken, token.oauthTokenSecret)
        return when (val result = SafeApiCall.safeApiCall(
            executionContext
        ) {
            garminAuthApi.getUserAccessToken(
                consumerKey, consumerSecret,
                tokenResponse, verifier
            )
        }) {
            is Result.Failure -> result
            is Result.Success -> Result.Success(result.value?.let { AutoSyncProvider(it.oauthToken, it.oauthTokenSecret) })
        }
    }

    override suspend fun requestOAuthToken(
        consumerKey: String,
        consumerSecret: String
    ): Result<AutoSyncProvider?> {
        // Asks Garmin for an unauthorized request token and secret. Null handling matches
        // exchangeOAuthVerifier: a null body becomes Success(null).
        return when (val result =
            SafeApiCall.safeApiCall(executionContext) {
                garminAuthApi.getUnauthorizedRequestTokenAndSecret(
                    consumerKey,
                    consumerSecret
                )
            }) {
            is Result.Failure -> result
            is Result.Success -> Result.Success(
                result.value?.let {
                    AutoSyncProvider(
                        it.oauthToken,
                        it.oauthTokenSecret
                    )
                }
            )
        }
    }
}

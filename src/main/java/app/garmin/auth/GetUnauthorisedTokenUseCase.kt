/*
 * Asks the repository for an OAuth request token with the consumer key and secret, and passes its
 * Result back as it is, including a Success that holds null.
 */
package app.garmin.auth

import app.soltatia.repository.AutoSyncRepository
import app.soltatia.repository.model.AutoSyncProvider
import model.Result
import app.soltatia.usecases.BaseUseCase

class GetUnauthorisedTokenUseCase(
    private val autoSyncRepo: AutoSyncRepository
): BaseUseCase {

    /**
     * The result comes from the repository's OAuth request-token call.
     */
    suspend fun requestUnauthorisedToken(
        param: GarminGetUnauthorisedTokenParam
    ): Result<AutoSyncProvider?> =
        autoSyncRepo.requestOAuthToken(
            param.consumerKey,
            param.consumerSecret)
}

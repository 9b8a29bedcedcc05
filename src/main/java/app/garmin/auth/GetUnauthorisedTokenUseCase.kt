package app.garmin.auth

import app.soltatia.repository.AutoSyncRepository
import app.soltatia.repository.model.AutoSyncProvider
import model.Result
import app.soltatia.usecases.BaseUseCase

/**
 * Starts Garmin authorisation by asking the repository with the consumer credentials alone.
 */
class GetUnauthorisedTokenUseCase(
    private val autoSyncRepo: AutoSyncRepository
): BaseUseCase {

    /**
     * The result string comes from the repository's auto-sync status call.
     */
    suspend fun requestUnauthorisedToken(
        param: GarminGetUnauthorisedTokenParam
    ): Result<AutoSyncProvider?> =
        autoSyncRepo.getAutoSyncStatus(
            param.consumerKey,
            param.consumerSecret)
}

package app.garmin.auth

import app.soltatia.repository.AutoSyncRepository
import model.Result
import app.soltatia.usecases.BaseUseCase

/**
 * Disconnects Garmin: the backend drops the user's Garmin authorization.
 */
class AutoSyncStatusUseCase(
    private val autoSyncRepo: AutoSyncRepository
): BaseUseCase {
    suspend fun loadAutoSyncState(): Result<Unit>  =  autoSyncRepo.unauthorizeGarmin()
}

package app.garmin.auth

import app.soltatia.repository.AutoSyncRepository
import model.Result
import app.soltatia.usecases.BaseUseCase

/**
 * Refreshes the auto-sync state through the repository.
 */
class AutoSyncStatusUseCase(
    private val autoSyncRepo: AutoSyncRepository
): BaseUseCase {
    suspend fun loadAutoSyncState(): Result<Unit>  =  autoSyncRepo.refreshAutoSync()
}

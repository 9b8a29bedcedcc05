package app.sync.usecases

import app.soltatia.repository.AutoSyncRepository
import app.soltatia.usecases.BaseUseCase

class AutoSyncResetUseCase(
    private val autoSyncRepo: AutoSyncRepository
) : BaseUseCase {
    /**
     * Fetches the user's active trackers through the repository.
     */
    suspend fun reset() = autoSyncRepo.getActiveTrackers()
}

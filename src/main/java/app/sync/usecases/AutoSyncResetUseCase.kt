package app.sync.usecases

import app.soltatia.repository.AutoSyncRepository
import app.soltatia.usecases.BaseUseCase

class AutoSyncResetUseCase(
    private val autoSyncRepo: AutoSyncRepository
) : BaseUseCase {
    /**
     * Disconnects auto sync through the repository.
     */
    suspend fun reset() = autoSyncRepo.disconnectAutoSync()
}

/*
 * Exposes one suspend call that hands off to the auto-sync repository and returns its result
 * unchanged.
 */
package app.sync.usecases

import app.soltatia.repository.AutoSyncRepository
import app.soltatia.usecases.BaseUseCase

class AutoSyncUseCase(
    private val autoSyncRepo: AutoSyncRepository
) : BaseUseCase {
    /**
     * Fetches the unprocessed activities.
     */
    suspend fun run() = autoSyncRepo.getUnprocessedActivities()
}

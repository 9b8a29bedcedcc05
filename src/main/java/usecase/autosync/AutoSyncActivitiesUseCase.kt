package usecase.autosync

import app.soltatia.domain.AutoSyncActivitiesRequest
import app.soltatia.repository.AutoSyncRepository
import app.soltatia.usecases.BaseUseCase

/**
 * Delegates caching the auto-synced activities straight to the repository.
 */
class AutoSyncActivitiesUseCase(
    private val autoSyncRepo: AutoSyncRepository,
) : BaseUseCase {
    /**
     * Suspends for as long as the repository call takes; its result and errors pass through
     * unchanged.
     */
    suspend fun syncActivities(request: AutoSyncActivitiesRequest) = autoSyncRepo.cacheActivities(request)
}

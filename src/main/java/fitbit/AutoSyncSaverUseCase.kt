/*
 * Forwards straight to AutoSyncRepository, and whatever unauthorizeFitbit returns or throws
 * reaches the caller unchanged.
 */
package fitbit

import app.soltatia.repository.AutoSyncRepository
import app.soltatia.usecases.BaseUseCase

/**
 * Disconnects Fitbit: the backend drops the user's Fitbit authorization.
 */
class AutoSyncSaverUseCase(
    private val autoSyncRepo: AutoSyncRepository
) : BaseUseCase {
    suspend fun unAuthorize() = autoSyncRepo.unauthorizeFitbit()
}

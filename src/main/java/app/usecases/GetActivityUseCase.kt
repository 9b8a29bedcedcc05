/*
 * Keeps an ActivitySyncRepository; the class body declares no methods.
 */
package app.usecases

import app.soltatia.repository.ActivitySyncRepository
import app.soltatia.usecases.BaseUseCase

class GetActivityUseCase(
    private val activityRepo: ActivitySyncRepository
) : BaseUseCase

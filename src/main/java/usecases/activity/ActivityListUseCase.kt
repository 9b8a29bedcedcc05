/*
 * Use case that only holds an activity sync repository and declares no operations.
 */
package usecases.activity

import app.soltatia.repository.ActivitySyncRepository
import app.soltatia.usecases.BaseUseCase

class ActivityListUseCase(
    private val activityRepo: ActivitySyncRepository
) : BaseUseCase

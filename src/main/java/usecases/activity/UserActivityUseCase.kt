/*
 * Use case that holds the activity sync and user repositories and declares no operations.
 */
package usecases.activity

import app.soltatia.repository.ActivitySyncRepository
import app.soltatia.repository.UserRepository
import app.soltatia.usecases.BaseUseCase

class UserActivityUseCase(
    private val activityRepo: ActivitySyncRepository,
    private val userRepo: UserRepository
) : BaseUseCase

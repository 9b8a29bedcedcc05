/*
 * Forwards a teams payload to the activity sync repository and returns whatever the suspend
 * repository call returns.
 */
package app.sync.usecases

import app.soltatia.domain.ActivitySyncTeams
import app.soltatia.repository.ActivitySyncRepository
import app.soltatia.usecases.BaseUseCase

class ActivitySyncUseCase(
    private val activityRepo: ActivitySyncRepository
) : BaseUseCase {
    suspend fun syncTeams(teams: ActivitySyncTeams) = activityRepo.syncActivityTeams(teams)
}

package app.soltatia.data

import app.soltatia.domain.Activity
import app.soltatia.domain.ActivityForMultipleTeams
import app.soltatia.domain.ActivitySyncTeams
import app.soltatia.domain.ChallengeIdsRequest
import model.Result

interface ActivityNetworkSource {
    /**
     * Every call is suspend; all but getActivityPage and updateActivityChallenges return Any?, so callers must cast the result.
     */
    suspend fun getActivityPage(pageSize: Int, pageNumber: Int): Result<List<Activity>>
    suspend fun saveActivityForTeams(activity: ActivityForMultipleTeams): Any?
    suspend fun syncActivityTeams(activitySyncTeams: ActivitySyncTeams): Any?
    suspend fun updateActivityChallenges(
            activityId: String,
            challengeIdsRequest: ChallengeIdsRequest
    ): Result<Unit>
}

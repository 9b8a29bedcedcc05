package app.soltatia.data

import app.soltatia.domain.ActivityForMultipleTeams
import app.soltatia.domain.ActivitySyncTeams
import app.soltatia.domain.ChallengeIdsRequest

interface ActivityNetworkSource {
    /**
     * Every call is suspend and returns Any?, so callers must cast the result to use it.
     */
    suspend fun getActivityPage(pageSize: Int, pageNumber: Int): Any?
    suspend fun saveActivityForTeams(activity: ActivityForMultipleTeams): Any?
    suspend fun syncActivityTeams(activitySyncTeams: ActivitySyncTeams): Any?
    suspend fun updateActivityChallenges(
            activityId: String,
            challengeIdsRequest: ChallengeIdsRequest
    ): Any?
}

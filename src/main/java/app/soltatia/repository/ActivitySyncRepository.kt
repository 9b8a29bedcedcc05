package app.soltatia.repository

import app.soltatia.data.ActivityNetworkSource
import app.soltatia.domain.ActivityForMultipleTeams
import app.soltatia.domain.ActivitySyncTeams
import app.soltatia.domain.ChallengeIdsRequest

// Activity sync operations backed by the network source.
class ActivitySyncRepository(private val activityNetworkSource: ActivityNetworkSource) {
    /**
     * Forwards the body unchanged; the activityId is passed alongside it as a separate argument, not
     * read from the body.
     */
    suspend fun updateActivityChallenges(activityId: String, body: ChallengeIdsRequest) =
        activityNetworkSource.updateActivityChallenges(activityId, body)

    /**
     * Page size and page number go to the network source unchanged, so any paging bounds are not
     * checked here.
     */
    suspend fun fetchActivities(
        pageSize: Int,
        pageNumber: Int,
    ) = activityNetworkSource.getActivityPage(pageSize, pageNumber)

    suspend fun saveActivityForTeams(body: ActivityForMultipleTeams) =
        activityNetworkSource.saveActivityForTeams(body)

    suspend fun syncActivityTeams(body: ActivitySyncTeams) =
        activityNetworkSource.syncActivityTeams(body)
}

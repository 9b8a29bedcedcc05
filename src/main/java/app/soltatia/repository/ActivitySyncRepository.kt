package app.soltatia.repository

import app.soltatia.data.ActivityNetworkSource
import app.soltatia.domain.ActivityForMultipleTeams
import app.soltatia.domain.ActivitySyncTeams
import app.soltatia.domain.ChallengeIdsRequest

// Activity sync operations backed by the network source.
class ActivitySyncRepository(private val activityNetworkSource: ActivityNetworkSource) {
    /**
     * Forwards the body unchanged; the stravaId is passed alongside it as a separate argument, not
     * read from the body.
     */
    suspend fun syncChallengeIds(stravaId: String, body: ChallengeIdsRequest) =
        activityNetworkSource.updateActivityChallenges(stravaId, body)

    /**
     * Offset and limit go to the network source unchanged, so any paging bounds are not checked
     * here.
     */
    suspend fun fetchActivities(
        offset: Int,
        limit: Int,
    ) = activityNetworkSource.getActivityPage(offset, limit)

    suspend fun syncActivityForTeams(body: ActivityForMultipleTeams) =
        activityNetworkSource.saveActivityForTeams(body)

    suspend fun syncTeams(body: ActivitySyncTeams) =
        activityNetworkSource.syncActivityTeams(body)
}

/*
 * Adapts ActivityApis to the ActivityNetworkSource interface: each override forwards its arguments
 * unchanged to one API call run through safeApiCall on Dispatchers.IO. The request therefore
 * leaves the caller's thread, and its outcome reaches callers as whatever safeApiCall returns. The
 * injected API is the only state held.
 */
package datasource

import app.soltatia.data.ActivityNetworkSource
import app.soltatia.data.remote.api.ActivityApis
import app.soltatia.domain.ActivityForMultipleTeams
import app.soltatia.domain.ActivitySyncTeams
import app.soltatia.domain.ChallengeIdsRequest
import app.network.SafeApiCall.safeApiCall

import kotlinx.coroutines.Dispatchers

class ActivityNetworkSourceImpl(private val activityApi: ActivityApis) : ActivityNetworkSource {

    /**
     * The return type is inferred from safeApiCall, as in the other overrides.
     */
    override suspend fun updateActivityChallenges(
        id: String,
        request: ChallengeIdsRequest
    ) = safeApiCall(Dispatchers.IO) {
        activityApi.updateActivity(id, request)
    }

    override suspend fun saveActivityForTeams(request: ActivityForMultipleTeams) =
        safeApiCall(Dispatchers.IO) { activityApi.saveActivityForMultipleTeams(request) }

    override suspend fun syncActivityTeams(request: ActivitySyncTeams) =
        safeApiCall(Dispatchers.IO) { activityApi.syncActivity(request) }

    /**
     * Page size and page number pass straight to the API unchanged; no bounds are checked here.
     */
    override suspend fun getActivityPage(pageSize: Int, pageNumber: Int) =
        safeApiCall(Dispatchers.IO) { activityApi.getActivities(pageSize, pageNumber) }
}

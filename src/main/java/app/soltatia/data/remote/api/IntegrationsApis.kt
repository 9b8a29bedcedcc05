/*
 * Covers the tracker integration calls: listing unprocessed activities, caching synced activities,
 * reading the active trackers and disconnecting Fitbit or Garmin. The companion has no name, so
 * callers use IntegrationsApis.create or Companion instead of Factory.
 */
package app.soltatia.data.remote.api

import app.soltatia.domain.ActiveTrackers
import app.soltatia.domain.AutoSyncActivitiesRequest
import app.soltatia.domain.UnprocessedActivityResponse
import retrofit2.Retrofit
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST

interface IntegrationsApis {
    @GET("activity/unprocessed")
    suspend fun getUnprocessedActivities(): UnprocessedActivityResponse

    @POST("integrations/cache")
    suspend fun cacheActivities(@Body saveActivitiesRequest: AutoSyncActivitiesRequest): Unit

    @GET("user/active-tracker")
    suspend fun getActiveTrackers(): ActiveTrackers

    /**
     * Both unauthorize calls send a DELETE with no body and ignore the response body.
     */
    @DELETE("integrations/fitbit/unAuthorize")
    suspend fun unauthorizeFitbit(): Unit

    @DELETE("integrations/garmin/unAuthorize")
    suspend fun unauthorizeGarmin(): Unit

    companion object {
        fun create(retrofit: Retrofit): IntegrationsApis {
            return retrofit.create(IntegrationsApis::class.java)
        }
    }
}

/*
 * Declares the activity endpoints as a Retrofit interface. The companion's create turns a
 * configured Retrofit instance into a proxy whose suspend calls run the HTTP requests against that
 * instance's base URL.
 */
package app.soltatia.data.remote.api

import app.soltatia.domain.Activity
import app.soltatia.domain.ActivityForMultipleTeams
import app.soltatia.domain.ActivitySyncTeams
import app.soltatia.domain.ChallengeIdsRequest
import retrofit2.Retrofit
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface ActivityApis {
    /**
     * Paged fetch. Both values go into the query string unchanged, with no range check here.
     */
    @GET("activity")
    suspend fun getActivities(
        @Query("page_size") pageSize: Int,
        @Query("page") page: Int
    ): List<Activity>

    @PUT("activity/{id}")
    suspend fun updateActivity(
        @Path("id") activityId: String,
        @Body challengeIdsRequest: ChallengeIdsRequest
    ): Unit

    /**
     * sendselfiemsg defaults to "yes", so callers that omit it still send the flag on each
     * request. The same holds for syncActivity.
     */
    @POST("activity/teams")
    suspend fun saveActivityForMultipleTeams(
        @Body activities: ActivityForMultipleTeams,
        @Query("sendselfiemsg") sendSelfieAsMessage: String = "yes"
    ): List<Activity>

    @POST("activity/sync")
    suspend fun syncActivity(
        @Body teamIds: ActivitySyncTeams,
        @Query("sendselfiemsg") sendSelfieAsMessage: String = "yes"
    ): Unit

    companion object Factory {
        fun create(retrofit: Retrofit): ActivityApis = retrofit.create(ActivityApis::class.java)
    }
}

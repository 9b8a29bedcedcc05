/*
 * Holds the current user's endpoints: reading, creating and updating the profile, email
 * verification flags, the team list, lifetime and period stats, paged photos, push token
 * registration and chat photo posting. None of them takes a user ID as a parameter.
 */
package app.soltatia.data.remote.api

import app.soltatia.domain.LifetimeStats
import app.soltatia.domain.MessageToken
import app.soltatia.domain.PhotoUrl
import app.soltatia.domain.PhotosData
import app.soltatia.domain.TeamResponse
import app.soltatia.domain.User
import app.soltatia.domain.UserProfileStats
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query

interface UserApis{
    @GET("user")
    suspend fun getUser(): User

    @POST("user")
    suspend fun createUser(@Body user: User): User

    @PUT("user/manual/profile")
    suspend fun updateProfile(@Body user: User): User

    /**
     * Both email calls return Response<Unit>, so HTTP errors are handed back for inspection
     * instead of being thrown.
     */
    @POST("user/email/verify")
    suspend fun verifyEmail(): Response<Unit>

    @POST("user/email/unverify")
    suspend fun unverifyEmail(): Response<Unit>

    @GET("user/teams")
    suspend fun getTeams(): List<TeamResponse>

    @GET("user/lifetime-stats")
    suspend fun getLifetimeStats(): LifetimeStats

    @GET("user/yearly-stats")
    suspend fun getYearlyStats(): UserProfileStats

    /**
     * The yearly, monthly and weekly stats calls share one response type and differ only in path.
     */
    @GET("user/monthly-stats")
    suspend fun getMonthlyStats(): UserProfileStats

    @GET("user/weekly-stats")
    suspend fun getWeeklyStats(): UserProfileStats

    @GET("user/photos")
    suspend fun getPhotos(
        @Query("page_size") pageSize: Int,
        @Query("page") page: Int,
    ): List<PhotosData>

    /**
     * Register and remove both post the same MessageToken body and return a Boolean parsed from
     * the response.
     */
    @POST("user/message-token")
    suspend fun registerMessageToken(@Body messageToken: MessageToken): Boolean

    @POST("user/message-token/remove")
    suspend fun removeMessageToken(@Body messageToken: MessageToken): Boolean

    /**
     * The return type is declared as Any, so the caller gets whatever the converter makes of the
     * body and must cast it.
     */
    @POST("chat/photo")
    suspend fun postChatPhoto(@Body url: PhotoUrl): Any

    companion object Factory {
        fun create(retrofit: Retrofit): UserApis = retrofit.create(UserApis::class.java)
    }

}

/*
 * Maps the habit tracker endpoints: week lookup by date, creating, updating and deleting habits,
 * suggestions and per-day logging. Create and update share one request type and both return a
 * WeekData. Delete returns Response<Unit>, so its failures come back as status codes.
 */
package app.soltatia.data.remote.api

import app.soltatia.domain.CreateOrEditHabitRequest
import app.soltatia.domain.HabitResponse
import app.soltatia.domain.HabitSuggestionCategory
import app.soltatia.domain.LogHabitRequest
import app.soltatia.domain.WeekData
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface HabitTrackerApis {
    /**
     * The date string goes into the path as given, so the caller sets its format.
     */
    @GET("habit-tracker/week/{date}")
    suspend fun getWeekData(@Path("date") date: String): List<WeekData>

    @POST("habit-tracker")
    suspend fun createHabit(@Body createHabitRequest: CreateOrEditHabitRequest): WeekData

    @PUT("habit-tracker/{habitId}")
    suspend fun updateHabit(
        @Path("habitId") habitId: String,
        @Body createHabitRequest: CreateOrEditHabitRequest
    ): WeekData

    /**
     * The leading slash makes this path resolve from the host root, which drops any path segment
     * of the base URL, unlike the other calls in this interface.
     */
    @DELETE("/habit-tracker/{habitId}")
    suspend fun deleteHabit(@Path("habitId") habitId: String): Response<Unit>

    @GET("habit-tracker/suggestions")
    suspend fun getHabitSuggestions(): List<HabitSuggestionCategory>

    @PUT("habit-tracker/week/day")
    suspend fun logHabit(@Body logHabitRequest: LogHabitRequest): HabitResponse

    companion object Factory {
        fun create(retrofit: Retrofit): HabitTrackerApis = retrofit.create(HabitTrackerApis::class.java)
    }
}

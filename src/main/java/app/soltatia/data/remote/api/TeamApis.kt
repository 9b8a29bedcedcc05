/*
 * Declares the team endpoints: creating a team with challenge settings, joining, leaving,
 * conceding, removing members, starting challenges, editing settings and reading reports.
 * Membership and settings changes return a TeamResponse, and the two challenge-start calls return
 * a Challenge, so one request yields the resulting state.
 */
package app.soltatia.data.remote.api

import app.soltatia.domain.Challenge
import app.soltatia.domain.CreateTeamRequest
import app.soltatia.domain.JoinTeamRequest
import app.soltatia.domain.TeamReportResponse
import app.soltatia.domain.TeamResponse
import app.soltatia.domain.UpdateChallengeSettingsRequest
import retrofit2.Retrofit
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface TeamApis {
    @POST("team/withChallengeSettings")
    suspend fun createTeam(@Body createTeamRequest: CreateTeamRequest): TeamResponse

    @DELETE("team/{teamId}/user/{uid}")
    suspend fun removeTeamUser(@Path("teamId") teamId: String, @Path("uid") userId: String): Unit

    @POST("team/{id}/concede")
    suspend fun concedeTeam(@Path("id") teamId: String): TeamResponse

    @POST("team/{id}/leave")
    suspend fun leaveTeam(@Path("id") teamId: String): TeamResponse

    @POST("team/{id}/challengeFromSettings")
    suspend fun startChallengeFromSettings(@Path("id") teamId: String): Challenge

    @POST("team/{id}/successiveChallengeBegin")
    suspend fun startSuccessiveChallenge(@Path("id") teamId: String): Challenge

    @POST("team/join")
    suspend fun joinTeam(@Body joinTeamRequest: JoinTeamRequest): TeamResponse

    /**
     * The v2 header defaults to true, and Retrofit sends it in string form as true. Passing false
     * sends the literal false and does not drop the header.
     */
    @GET("team/{id}/report")
    suspend fun getChallengeSummary(
        @Path("id") teamId: String,
        @Header("v2") isV2Api: Boolean = true
    ): TeamReportResponse

    @PUT("team/{teamId}")
    suspend fun updateTeamChallengeSettings(
        @Path("teamId") teamId: String,
        @Body updateChallengeSettingsRequest: UpdateChallengeSettingsRequest
    ): TeamResponse

    /**
     * The leading slash resolves this path from the host root and ignores any base URL path. It
     * returns every report for the team as a list and sends the same v2 header.
     */
    @GET("/team/reports/{teamId}")
    suspend fun getTeamReports(
        @Path("teamId") teamId: String,
        @Header("v2") isV2Api: Boolean = true
    ): List<TeamReportResponse>

    companion object Factory {
        fun create(retrofit: Retrofit): TeamApis = retrofit.create(TeamApis::class.java)
    }
}

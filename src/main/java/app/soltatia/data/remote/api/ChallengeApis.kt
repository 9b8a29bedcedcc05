/*
 * Wraps the challenge endpoints. Each call puts the challenge ID into the path, and both PUTs
 * return the updated Challenge, so callers can replace their copy without fetching it again.
 */
package app.soltatia.data.remote.api

import app.soltatia.domain.Challenge
import app.soltatia.domain.UpdateChallengeSettings
import retrofit2.Retrofit
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path

interface ChallengeApis {
    @GET("challenge/{id}")
    suspend fun getChallenge(@Path("id") challengeId: String): Challenge

    @PUT("challenge/{id}")
    suspend fun updateChallengeSettings(
        @Path("id") challengeId: String,
        @Body challengeSettings: UpdateChallengeSettings
    ): Challenge

    /**
     * Takes no body. The ID in the path alone selects the challenge to end.
     */
    @PUT("challenge/{id}/end")
    suspend fun endChallenge(
        @Path("id") challengeId: String
    ): Challenge

    companion object Factory {
        fun create(retrofit: Retrofit): ChallengeApis = retrofit.create(ChallengeApis::class.java)
    }
}

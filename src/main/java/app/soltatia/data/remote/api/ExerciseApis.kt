/*
 * Fetches the exercise list and asks the server to compute a repetition count. calculateReps
 * expects the response body to be a single number, which is parsed as a Double.
 */
package app.soltatia.data.remote.api

import app.soltatia.domain.CalcRepsRequest
import app.soltatia.domain.Exercise
import retrofit2.Retrofit
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface ExerciseApis {
    @GET("exercises")
    suspend fun getExercises(): List<Exercise>

    @POST("exercises/calculateReps")
    suspend fun calculateReps(@Body calcRepsRequest: CalcRepsRequest): Double

    companion object Factory {
        fun create(retrofit: Retrofit): ExerciseApis = retrofit.create(ExerciseApis::class.java)
    }
}

/*
 * Checks how SafeApiCall.safeApiCall maps a block's outcome to Result. A returned value becomes
 * Success. An HttpException becomes a Failure that carries an ApiException with the status code
 * and the server's error message. Any other exception, such as a failed host lookup, becomes a
 * Failure whose message names the exception class.
 */
package app.network

import java.net.UnknownHostException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import model.Result
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.HttpException
import retrofit2.Response

@RunWith(RobolectricTestRunner::class)
class SafeApiCallTest {

    @Test
    fun successCarriesTheValue() = runBlocking {
        val result = SafeApiCall.safeApiCall(Dispatchers.IO) { listOf("team-1") }
        assertEquals(listOf("team-1"), (result as Result.Success).value)
    }

    @Test
    fun httpErrorBecomesApiExceptionWithTheServersMessage() = runBlocking {
        // This is the error envelope whose nested error.message the failure is expected to expose.
        val body = """{"error":{"message":"Join code not found"}}""".toResponseBody("application/json".toMediaType())
        val result = SafeApiCall.safeApiCall(Dispatchers.IO) {
            throw HttpException(Response.error<Unit>(404, body))
        }
        val failure = result as Result.Failure
        // The HTTP status is kept on the exception, while the text comes from the body, not from
        // HttpException's own message.
        assertEquals(404, (failure.exception as ApiException).code)
        assertEquals("Join code not found", failure.message)
    }

    @Test
    fun offlineFailureNamesTheHostLookupInItsMessage() = runBlocking {
        val result = SafeApiCall.safeApiCall(Dispatchers.IO) { throw UnknownHostException("api.example") }
        val failure = result as Result.Failure
        // Screens tell "no network" apart by this text in the failure message.
        assertTrue(failure.message.contains("java.net.UnknownHostException"))
        // Only HTTP errors are wrapped in ApiException.
        assertFalse(failure.exception is ApiException)
    }
}

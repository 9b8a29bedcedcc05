/*
 * Runs a suspending call on the given context and turns its outcome into a Result instead of
 * throwing. Any throwable becomes a Failure; HTTP errors become an ApiException with the status
 * code and, where it can be found, the server's error message.
 */
package app.network

import android.util.Log
import model.Result
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext
import org.json.JSONObject
import retrofit2.HttpException

/** Its callers reach it as SafeApiCall.safeApiCall or by importing app.network.SafeApiCall.safeApiCall. */
object SafeApiCall {

suspend fun <T> safeApiCall(
    ioDispatcher: CoroutineContext,
    call: suspend () -> T
): Result<T> {
    return withContext(ioDispatcher) {
        try {
            Result.Success(call())
        } catch (throwable: Throwable) {
            throwable.printStackTrace()
            val errorTxt = throwable.message ?: ""
            Log.e("safeApiCall", errorTxt)
            if (throwable is HttpException) {
                val response = throwable.response()
                val errorCode = response?.code()
                val responseBody = response?.errorBody()
                // The error body can be read only once. If it is {"error":{"message":"Bad token"}}
                // with status 401, the result is ApiException(401, "Bad token"); if it does not
                // parse that way, the raw body text is kept as the message.
                var errorMsgString = responseBody?.string()
                errorMsgString?.let {
                    try {
                        val jsonObj = JSONObject(it)
                        val errObj = jsonObj.getJSONObject("error")
                        errorMsgString = errObj.getString("message")
                    } catch (ex: Throwable) {
                        ex.printStackTrace()
                    }
                }
                Result.Failure(ApiException(errorCode, errorMsgString))
            } else {
                Result.Failure(Exception(throwable))
            }
        }
    }
}
}

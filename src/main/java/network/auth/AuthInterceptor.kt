/*
 * Adds an Authorization bearer header to requests passing through the interceptor, using a token
 * fetched for the current user.
 */
package network.auth

import logging.ErrorLogger
import app.soltatia.managers.auth.AuthProvider
import model.Result
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

/**
 * OkHttp interceptor that adds the current user's bearer token to outgoing requests.
 */
class AuthInterceptor(private val firebaseAuthManager: AuthProvider) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val builder = chain.request().newBuilder()
        attachAuthToken(builder)
        return chain.proceed(builder.build())
    }

    private fun attachAuthToken(builder: Request.Builder) {
        // runBlocking holds the calling OkHttp thread until the suspend lookups finish. No current
        // user, a failed fetch (only logged) or a null token all leave the request unchanged, and
        // it still proceeds.
        runBlocking {
            val user = firebaseAuthManager.getCurrentUser() ?: return@runBlocking
            when (val result = firebaseAuthManager.fetchToken(user)) {
                is Result.Success -> result.value?.let { addBearerHeader(it, builder) }
                is Result.Failure -> ErrorLogger.error("Failed to fetch token")
            }
        }
    }

    private fun addBearerHeader(token: String, builder: Request.Builder) {
        builder.addHeader("Authorization", "Bearer $token")
    }
}

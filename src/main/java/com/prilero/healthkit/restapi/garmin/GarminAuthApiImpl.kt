/*
 * Runs the Garmin OAuth 1.0a token requests over OkHttp. Each method builds an empty-bodied POST,
 * has Oauth1SigningHelper sign it, executes it synchronously on the injected dispatcher and parses
 * the form-encoded reply with GarminTokenResponse.parse. The request-token call is signed with the
 * consumer pair only. Its result, with the verifier obtained after the user authorizes, then feeds
 * getUserAccessToken, so the two calls must run in that order. A non-success status or a missing
 * body surfaces as a plain thrown Exception.
 */
package com.prilero.healthkit.restapi.garmin

import com.prilero.healthkit.utils.Oauth1SigningHelper
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

class GarminAuthApiImpl constructor(
    private val okHttpClient: OkHttpClient,
    private val coroutineDispatcher: CoroutineDispatcher = Dispatchers.IO,
) : GarminAuthApi {
    // Garmin's OAuth server; a setting points runs and tests at a stand-in.
    private val baseUrl = System.getProperty("soltatia.garminApiUrl", "https://connectapi.garmin.com/")

    /**
     * Signs with the request token, its secret and the verifier, so requestOauthToken must be the
     * pair that getUnauthorizedRequestTokenAndSecret returned.
     */
    override suspend fun getUserAccessToken(
        consumerKey: String,
        consumerSecret: String,
        requestOauthToken: GarminTokenResponse,
        oAuthVerifier: String
    ): GarminTokenResponse = withContext(coroutineDispatcher) {
        val url = "${baseUrl}oauth-service/oauth/access_token"
        // OkHttp's post() needs a body, and an empty one carries no form fields.
        val formBody = "".toRequestBody()
        val request = Request.Builder()
            .url(url)
            .post(formBody)
            .build()

        val signingHelper = Oauth1SigningHelper.Builder()
            .consumerKey(consumerKey)
            .consumerSecret(consumerSecret)
            .token(requestOauthToken.oauthToken)
            .tokenSecret(requestOauthToken.oauthTokenSecret)
            .verifier(oAuthVerifier)
            .build()
        val signedHttpRequest = signingHelper.sign(request)
        with(okHttpClient.newCall(signedHttpRequest).execute()) {
            if (!isSuccessful) {
                // Here message is the response's status reason phrase, not its body.
                throw Exception(message)
            } else {
                body?.let {
                    // string() reads the whole body, and parse expects the token field before the
                    // secret field.
                    return@withContext GarminTokenResponse.parse(it.string())
                } ?: run {
                    throw Exception("Authentication failure")
                }
            }
        }
    }

    /**
     * First step: only the consumer key and secret are needed, with no user token yet.
     */
    override suspend fun getUnauthorizedRequestTokenAndSecret(
        consumerKey: String,
        consumerSecret: String
    ): GarminTokenResponse = withContext(coroutineDispatcher) {
        val url = "${baseUrl}oauth-service/oauth/request_token"
        val formBody = "".toRequestBody()

        val request = Request.Builder()
            .url(url)
            .post(formBody)
            .build()

        val signingHelper = Oauth1SigningHelper.Builder()
            .consumerKey(consumerKey)
            .consumerSecret(consumerSecret)
            .build()
        val signedHttpRequest = signingHelper.sign(request)
        with(okHttpClient.newCall(signedHttpRequest).execute()) {
            if (!isSuccessful) {
                // Unlike the access-token call, the exception text is the Response's toString(),
                // which lists protocol, code, message and URL.
                throw Exception(toString())
            } else {
                body?.let {
                    return@withContext GarminTokenResponse.parse(it.string())
                } ?: run {
                    throw Exception("Authentication failure")
                }
            }
        }
    }
}

/*
 * Calls the subscription endpoints for corporate email verification, activation and removal. All
 * three return Response<Unit>, so a non-2xx status arrives as a value to inspect rather than as a
 * thrown HttpException.
 */
package app.soltatia.data.remote.api

import app.soltatia.domain.ActivateCorporateSubscriptionRequest
import app.soltatia.domain.VerifyCorporateEmailRequest
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.http.Body
import retrofit2.http.POST

interface CorporateSubscriptionApis {
    @POST("subscriptions/corporates/domains/verify")
    suspend fun verifyCorporateEmail(@Body verifyCorporateEmailRequest: VerifyCorporateEmailRequest): Response<Unit>

    /**
     * Has no body or parameters, so nothing in the request names which subscription is removed.
     */
    @POST("subscriptions/remove")
    suspend fun removeSubscription(): Response<Unit>

    @POST("subscriptions/activate")
    suspend fun activateCorporateSubscription(@Body activateCorporateSubscriptionRequest: ActivateCorporateSubscriptionRequest): Response<Unit>

    companion object Factory {
        fun create(retrofit: Retrofit): CorporateSubscriptionApis = retrofit.create(CorporateSubscriptionApis::class.java)
    }
}

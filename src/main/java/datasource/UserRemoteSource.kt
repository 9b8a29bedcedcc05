/*
 * Implements UserNetworkSource by forwarding every method to one UserApis request. Most results
 * come back through safeApiCall, run in the given coroutine context, so callers receive its
 * wrapped result rather than the raw response. The two email verification calls instead read the
 * HTTP status code themselves and map it to EmailVerificationStatus.
 */
package datasource

import app.soltatia.data.EmailVerificationStatus
import app.soltatia.data.UserNetworkSource
import app.soltatia.data.remote.api.UserApis
import app.soltatia.domain.MessageToken
import app.soltatia.domain.PhotoUrl
import app.soltatia.domain.User
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import app.network.SafeApiCall.safeApiCall

/**
 * Most calls run in executionContext through safeApiCall; getPhotos and postChatPhoto pass
 * Dispatchers.IO instead.
 */
class UserRemoteSource(private val executionContext: CoroutineContext, private val userApis: UserApis) : UserNetworkSource {


    /**
     * This call and verifyEmail skip safeApiCall, so an exception from the request reaches the
     * caller unwrapped.
     */
    override suspend fun unverifyEmail(): EmailVerificationStatus {
        val response =  userApis.unverifyEmail()
        // Only status 200 counts as success. Any other code, including other 2xx codes such as
        // 204, maps to Error.
        return if (response.code() == 200) EmailVerificationStatus.Success else EmailVerificationStatus.Error

    }

    override suspend fun getPhotos(pageSize: Int, pageNumber: Int) = safeApiCall(Dispatchers.IO) {
        userApis.getPhotos(pageSize, pageNumber)
    }

    /**
     * getMonthlyStats, getLifetimeStats, getWeeklyStats and getYearlyStats differ only in the
     * UserApis endpoint they call.
     */
    override suspend fun getMonthlyStats() = safeApiCall(executionContext) {
        userApis.getMonthlyStats()
    }

    override suspend fun postChatPhoto(photoUrl: PhotoUrl) = safeApiCall(Dispatchers.IO) {userApis.postChatPhoto(photoUrl)}

    override suspend fun getLifetimeStats() = safeApiCall(executionContext) { userApis.getLifetimeStats() }

    override suspend fun getWeeklyStats() = safeApiCall(executionContext) { userApis.getWeeklyStats() }

    override suspend fun getYearlyStats() = safeApiCall(executionContext) { userApis.getYearlyStats() }

    /**
     * The User is sent through updateProfile, not through a UserApis method named updateUser.
     */
    override suspend fun updateUser(user: User) = safeApiCall(executionContext) { userApis.updateProfile(user) }


    override suspend fun verifyEmail(): EmailVerificationStatus {
        val response =  userApis.verifyEmail()
        // Uses the same 200-only rule as unverifyEmail.
        return if (response.code() == 200) EmailVerificationStatus.Success else EmailVerificationStatus.Error
    }

    override suspend fun getUser() = safeApiCall(executionContext) { userApis.getUser() }

    /**
     * The raw token string is wrapped in MessageToken before sending, as registerMessageToken also
     * does.
     */
    override suspend fun removeMessageToken(token: String) = safeApiCall(executionContext) { userApis.removeMessageToken(MessageToken( token)) }

    override suspend fun createUser(user: User) = safeApiCall(executionContext) { userApis.createUser(user) }

    override suspend fun registerMessageToken(token: String) = safeApiCall(executionContext) { userApis.registerMessageToken(MessageToken( token)) }

    override suspend fun getTeams() = safeApiCall(executionContext) { userApis.getTeams() }

}

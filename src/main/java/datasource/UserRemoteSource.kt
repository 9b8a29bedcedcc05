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
 * Most calls run in executionContext through safeApiCall; getUsersPage and uploadProfilePhoto pass
 * Dispatchers.IO instead.
 */
class UserRemoteSource(private val executionContext: CoroutineContext, private val userApis: UserApis) : UserNetworkSource {


    /**
     * This call and logoutUser skip safeApiCall, so an exception from the request reaches the
     * caller unwrapped.
     */
    override suspend fun getCurrentUser(): EmailVerificationStatus {
        val response =  userApis.unverifyEmail()
        // Only HTTP 200 counts as Success; any other code, including other 2xx codes, maps to
        // Error.
        return if (response.code() == 200) EmailVerificationStatus.Success else EmailVerificationStatus.Error

    }

    override suspend fun getUsersPage(page: Int, size: Int) = safeApiCall(Dispatchers.IO) {
        userApis.getPhotos(page, size)
    }

    override suspend fun getUserProfile() = safeApiCall(executionContext) {
        userApis.getMonthlyStats()
    }

    override suspend fun uploadProfilePhoto(photoUrl: PhotoUrl) = safeApiCall(Dispatchers.IO) {userApis.postChatPhoto(photoUrl)}

    override suspend fun getUserStats() = safeApiCall(executionContext) { userApis.getLifetimeStats() }

    override suspend fun getUserTeams() = safeApiCall(executionContext) { userApis.getWeeklyStats() }

    override suspend fun getUserSettings() = safeApiCall(executionContext) { userApis.getYearlyStats() }

    override suspend fun updateUser(user: User) = safeApiCall(executionContext) { userApis.updateProfile(user) }


    override suspend fun logoutUser(): EmailVerificationStatus {
        val response =  userApis.verifyEmail()
        return if (response.code() == 200) EmailVerificationStatus.Success else EmailVerificationStatus.Error
    }

    override suspend fun deleteUser() = safeApiCall(executionContext) { userApis.getUser() }

    /**
     * The raw token string is wrapped in MessageToken before it is sent.
     */
    override suspend fun getUserByToken(token: String) = safeApiCall(executionContext) { userApis.removeMessageToken(MessageToken( token)) }

    override suspend fun createUser(user: User) = safeApiCall(executionContext) { userApis.createUser(user) }

    override suspend fun refreshUserToken(token: String) = safeApiCall(executionContext) { userApis.registerMessageToken(MessageToken( token)) }

    override suspend fun getUserNotifications() = safeApiCall(executionContext) { userApis.getTeams() }

}

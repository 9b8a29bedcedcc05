/*
 * Keeps user and team data in step between a network source, a local store and an auth source.
 * createUser, updateUser and syncUser send or fetch the user remotely and, when the call succeeds
 * with non-null data, save the returned user locally through cacheFetchedUser. Teams go the same
 * way: refreshTeams fetches them from the network and stores them, and getTeams reads them back
 * from the local store. The remaining calls pass straight through to one source.
 */
package app.soltatia.repository

import android.util.Log
import app.soltatia.data.UserAuthSource
import app.soltatia.data.UserLocalSource
import app.soltatia.data.UserNetworkSource
import app.soltatia.domain.PhotoUrl
import app.soltatia.domain.TeamResponse
import app.soltatia.domain.User
import app.soltatia.domain.UserProfileStats
import model.Result

class UserRepository(
    private val networkSource: UserNetworkSource,
    private val localSource: UserLocalSource,
    private val userAuthSource: UserAuthSource
) {

    /**
     * A success caches the returned user and a failure logs a fixed message. Either way the caller
     * gets the network result unchanged.
     */
    suspend fun createUser(user: User): Result<User> {
        val result = networkSource.createUser(user)
        when (result) {
            is Result.Success -> cacheFetchedUser(result)
            is Result.Failure -> Log.e("UserRepo", "User fetching failed")
        }

        return result
    }

    /**
     * Same caching rule as createUser; on failure the failure's own message is logged.
     */
    suspend fun updateUser(user: User): Result<User> {
        val result = networkSource.updateUser(user)
        when (result) {
            is Result.Success -> cacheFetchedUser(result)
            is Result.Failure -> Log.e("UserRepo", result.message)
        }

        return result
    }

    suspend fun unverifyEmail() = networkSource.unverifyEmail()
    suspend fun getLifetimeStats() = networkSource.getLifetimeStats()
    suspend fun signOut() = userAuthSource.signOut()
    suspend fun registerMessageToken(data: String) = networkSource.registerMessageToken(data)
    suspend fun verifyEmail() = networkSource.verifyEmail()
    /**
     * Uses the same caching rule as createUser, but failures are returned without being logged.
     */
    suspend fun syncUser() = networkSource.getUser().also { if (it is Result.Success) cacheFetchedUser(it) }
    suspend fun postChatPhoto(data: PhotoUrl) = networkSource.postChatPhoto(data)
    suspend fun getPhotos(pageSize: Int, pageNumber: Int) = networkSource.getPhotos(pageSize, pageNumber)
    suspend fun getWeeklyStats() = networkSource.getWeeklyStats()
    suspend fun loadLocalUser() = localSource.getUser()
    suspend fun getAllTeams() = localSource.getAllTeams()
    suspend fun removeMessageToken(token: String) = networkSource.removeMessageToken(token)
    suspend fun getYearlyStats() = networkSource.getYearlyStats()

    /**
     * Same logging as createUser; the stats are not cached.
     */
    suspend fun getMonthlyStats(): Result<UserProfileStats> {
        val result = networkSource.getMonthlyStats()
        when (result) {
            is Result.Success -> Unit
            is Result.Failure -> Log.e("UserRepo", "User fetching failed")
        }

        return result
    }

    /**
     * Returns true only when the fetch succeeds, the list is non-null and the local save reports
     * true. A network failure or a null list gives false without touching the store.
     */
    suspend fun refreshTeams(): Boolean {
        return when (val result = networkSource.getTeams()) {
            is Result.Success -> {
                saveTeams(result.data)
            }

            is Result.Failure -> {
                false
            }
        }
    }
    /**
     * A Success whose data is null leaves the cached user as it was.
     */
    private suspend fun cacheFetchedUser(result: Result.Success<User>) {
        val freshUser = result.data
        if (freshUser != null) saveUser(freshUser)
    }


    suspend fun saveUser(user: User) {
        localSource.saveUser(user)
    }

    private suspend fun saveTeams(teams: List<TeamResponse>?) : Boolean {
        return if (teams != null) {
            insertTeams(teams)
        } else {
            false
        }
    }

    /**
     * Any exception from the local read is turned into a Failure, so callers need no try/catch. A
     * null list comes back as Success(null).
     */
    suspend fun getTeams(useCache: Boolean) : Result<List<TeamResponse>?> {
        return try {
            val cachedUsers = localSource.getTeams(useCache)
            Result.Success(cachedUsers)
        } catch (e: Exception) {
            Result.Failure(e)
        }
    }

    private suspend fun insertTeams(teams: List<TeamResponse>): Boolean {
        return localSource.saveTeams(teams)
    }
}

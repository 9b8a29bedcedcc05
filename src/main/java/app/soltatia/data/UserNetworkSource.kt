/*
 * Declares the suspend server calls for the user's account, stats, photos, teams and push message
 * tokens. Most return a Result, but verifyEmail and unverifyEmail return an
 * EmailVerificationStatus, so callers check that enum rather than a Result.
 */
package app.soltatia.data

import app.soltatia.domain.LifetimeStats
import app.soltatia.domain.PhotoUrl
import app.soltatia.domain.PhotosData
import app.soltatia.domain.TeamResponse
import app.soltatia.domain.User
import app.soltatia.domain.UserProfileStats
import model.Result

interface UserNetworkSource {
    /**
     * The message token is removed on the server. registerMessageToken also takes a token string.
     */
    suspend fun removeMessageToken(token: String): Result<Boolean>
    suspend fun createUser(user: User): Result<User>

  suspend fun updateUser(user: User): Result<User>
  suspend fun getWeeklyStats(): Result<UserProfileStats>
  suspend fun getYearlyStats(): Result<UserProfileStats>
  suspend fun unverifyEmail(): EmailVerificationStatus
  suspend fun getPhotos(pageSize: Int, pageNumber: Int): Result<List<PhotosData>>
  suspend fun getMonthlyStats(): Result<UserProfileStats>

  /**
   * Returns Result<Any>, so callers must cast its value.
   */
  suspend fun postChatPhoto(photoUrl: PhotoUrl): Result<Any>

  suspend fun getLifetimeStats(): Result<LifetimeStats>
  suspend fun registerMessageToken(token: String): Result<Boolean>
  suspend fun verifyEmail(): EmailVerificationStatus
  suspend fun getTeams(): Result<List<TeamResponse>>
  suspend fun getUser(): Result<User>
}

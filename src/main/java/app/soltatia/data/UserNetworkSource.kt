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
     * The user is looked up by token. refreshUserToken also takes a token string.
     */
    suspend fun getUserByToken(token: String): Result<Boolean>
    suspend fun createUser(user: User): Result<User>

  suspend fun updateUser(user: User): Result<User>
  suspend fun getUserTeams(): Result<UserProfileStats>
  suspend fun getUserSettings(): Result<UserProfileStats>
  suspend fun getCurrentUser(): EmailVerificationStatus
  suspend fun getUsersPage(pageSize: Int, pageNumber: Int): Result<List<PhotosData>>
  suspend fun getUserProfile(): Result<UserProfileStats>

  suspend fun uploadProfilePhoto(photoUrl: PhotoUrl): Result<Any>

  suspend fun getUserStats(): Result<LifetimeStats>
  suspend fun refreshUserToken(token: String): Result<Boolean>
  suspend fun logoutUser(): EmailVerificationStatus
  suspend fun getUserNotifications(): Result<List<TeamResponse>>
  suspend fun deleteUser(): Result<User>
}

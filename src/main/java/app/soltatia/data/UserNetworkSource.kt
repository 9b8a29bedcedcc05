package app.soltatia.data

import app.soltatia.domain.PhotoUrl
import app.soltatia.domain.User

interface UserNetworkSource {
    /**
     * The user is looked up by token. refreshUserToken also takes a token string.
     */
    suspend fun getUserByToken(token: String): Any?
    suspend fun createUser(user: User): Any?

  suspend fun updateUser(user: User): Any?
  suspend fun getUserTeams(): Any?
  suspend fun getUserSettings(): Any?
  suspend fun getCurrentUser(): Any?
  suspend fun getUsersPage(pageSize: Int, pageNumber: Int): Any?
  suspend fun getUserProfile(): Any?

  suspend fun uploadProfilePhoto(photoUrl: PhotoUrl): Any?

  suspend fun getUserStats(): Any?
  suspend fun refreshUserToken(token: String): Any?
  suspend fun logoutUser(): Any?
  suspend fun getUserNotifications(): Any?
  suspend fun deleteUser(): Any?
}

package app.soltatia.data

import app.soltatia.domain.TeamResponse
import app.soltatia.domain.User

interface UserLocalSource {
    /**
     * The getFromCache flag selects whether the cached copy is used.
     */
    suspend fun loadCachedUser(getFromCache: Boolean): Any?
    suspend fun saveUser(user: User): Any?
    suspend fun clearUser(): Any?
    suspend fun saveTeams(teams: List<TeamResponse>): Any?
    suspend fun getTeams(): Any?
    suspend fun getUser(): Any?
}

/*
 * Declares local storage for a user and a list of teams; saveUser takes a domain User, but getUser
 * returns a UserEntity.
 */
package app.soltatia.data

import app.soltatia.domain.TeamResponse
import app.soltatia.domain.User
import entity.UserEntity

interface UserLocalSource {
    suspend fun getTeams(getFromCache: Boolean): List<TeamResponse>?
    suspend fun saveUser(user: User): Any?
    suspend fun getUser(): UserEntity?
    suspend fun saveTeams(teams: List<TeamResponse>): Boolean
    suspend fun deleteAll(): Any?
    suspend fun getAllTeams(): List<TeamResponse>
}

/*
 * Reads a locally stored team by id as a nullable TeamResponse, and deletes one, returning a
 * Boolean.
 */
package app.soltatia.data

import app.soltatia.domain.TeamResponse

interface TeamLocalSource {
    suspend fun getTeam(teamId: String): TeamResponse?
    suspend fun deleteTeam(teamId: String): Boolean
}

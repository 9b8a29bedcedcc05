package app.soltatia.data

/**
 * Teams are keyed by teamId.
 */
interface TeamLocalSource {
    suspend fun getTeam(teamId: String): Any?
    suspend fun deleteTeam(teamId: String): Any?
}

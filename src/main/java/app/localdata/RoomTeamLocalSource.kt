/*
 * Reads teams from the local database and rebuilds each one as a TeamResponse. It does this by
 * joining the team's admin, members, latest challenge, activities and challenge settings, each
 * fetched from a separate DAO. Public calls switch to the injected coroutine context. The private
 * assembler is only called from getTeam, inside that context.
 */
package app.localdata

import app.soltatia.data.TeamLocalSource
import app.soltatia.data.local.SoltaTiaDB
import app.soltatia.domain.TeamResponse
import entity.ChallengeMapper
import entity.TeamEntity
import entity.toChallengeSettings
import entity.toTeamResponse
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext

internal class RoomTeamLocalSource(
    private val db: SoltaTiaDB,
    private val executionContext: CoroutineContext
) : TeamLocalSource {

    private suspend fun assembleTeam(team: TeamEntity): TeamResponse {
        val challenge = db.challengeDao.getByUniqueChallengeId(team.mostRecentChallengeId)
        val creator = db.truncatedUserDao.getByUniqueUserId(team.admin)
        val activities = db.activityDao.getActivitiesForTeam(team.teamId)
        // Members come from loading all truncated users and keeping those whose userId is in
        // team.members. Ids with no stored user are silently left out.
        val members =
            db.truncatedUserDao.getAll().filter { user -> team.members.contains(user.userId) }
        val challengeSettings = db.challengeSettingsDao.getSettingsForChallenge(team.teamId)

        return team.toTeamResponse(
            adminDetails = creator,
            memberDetails = members,
            challenge = challenge?.let {
                with(ChallengeMapper) {
                    challenge.toChallenge(activities)
                }
            },
            settings = challengeSettings?.let { challengeSettings.toChallengeSettings() }
        )
    }

    override suspend fun getTeam(teamId: String): TeamResponse? {
        return withContext(executionContext) {
            db.teamDao.findByUniqueTeamId(teamId)?.let { assembleTeam(it) }
        }
    }

    override suspend fun deleteTeam(teamId: String): Boolean {
        return withContext(executionContext) {
            val team = db.teamDao.findByUniqueTeamId(teamId)
            // A team that is not found counts as already deleted and returns true without calling
            // deleteTeam.
            val deleted = db.teamDao.deleteTeam(team ?: return@withContext true)
            return@withContext deleted >= 0
        }
    }
}

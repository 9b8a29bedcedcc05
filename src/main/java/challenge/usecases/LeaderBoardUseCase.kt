/*
 * Builds a ranked leaderboard from a roster and a challenge's activity records. loadLeaderBoard
 * passes the members and activityDetails to groupLeaderBoard and always wraps the list in
 * Result.Success. Activities are grouped per user, matched to roster users for name and score,
 * ranked by points with the top scorers flagged, and then roster members with no activity are
 * appended.
 */
package challenge.usecases

import app.soltatia.domain.Activity
import app.soltatia.domain.TruncatedUser
import app.soltatia.usecases.BaseUseCase
import model.LeaderBoardEntry
import model.Result

class LeaderBoardUseCase : BaseUseCase {

    suspend fun loadLeaderBoard(param: ChallengeLeaderBoardParam): Result<List<LeaderBoardEntry>> {
        val leaderBoard = groupLeaderBoard(param.members, param.challenge.activityDetails)

        return Result.Success(leaderBoard)
    }

    //grouping activity details to the roster users
    //if the user has not contributed to the leaderboard, we just append them with
    //0 stats at the end... when a new group is spawned, all will be 0
    private fun groupLeaderBoard(
        users: List<TruncatedUser>,
        activities: List<Activity>,
    ): List<LeaderBoardEntry> {

        // One entry per distinct activity user, whose energy is the sum of their calculatedEnergy;
        // summary and points come from the roster, defaulting to empty and 0.0 when the user is
        // not on it.
        val grouped =
            activities.groupBy { it.user }.map { entry ->
                entry.let {
                    val rosterUser = users.find { u -> u.uid == it.key }
                    LeaderBoardEntry(
                        isLeader = false,
                        userId = it.key,
                        summary = rosterUser?.summary ?: "",
                        totalEnergy = it.value.sumOf { it.calculatedEnergy },
                        points = rosterUser?.score ?: 0.0,
                        nickname = rosterUser?.nickname,
                        user = rosterUser
                    )

                }
            }
        // Both sorts are stable, so sorting by summary first leaves entries with equal points in
        // summary order after the descending points sort.
        val zeroed =
            grouped.sortedBy { it.summary }
                .sortedByDescending { it.points }

        val leaders = if (zeroed.isNotEmpty()) zeroed.first().points else 0.0

        // Every entry that ties the top score is a leader; for points 5.0, 5.0 and 3.0, the first
        // two are flagged.
        val highlighted = zeroed.map { it.copy(isLeader = it.points == leaders) }
        // Roster members without activity go after the ranked part with zero energy and are never
        // flagged as leader.
        val complete = highlighted + users.filter { user ->
            highlighted.none { it.userId == user.uid }
        }.map {
            LeaderBoardEntry(
                isLeader = false,
                userId = it.uid,
                summary = it.summary,
                totalEnergy = 0.0,
                points = it.score ?: 0.0,
                nickname = it.nickname,
                user = it
            )
        }
        return complete
    }

}

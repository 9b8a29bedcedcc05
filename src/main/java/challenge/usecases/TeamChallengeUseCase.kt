/*
 * Turns a team response into workout logs for the locally stored user. loadTeamResult must find a
 * local user first, then passes the team's most recent challenge to buildTeamResult, which maps
 * that challenge's activity details. If either the user or the challenge is missing, the caller
 * gets a Result.Failure rather than an exception.
 */
package challenge.usecases

import app.soltatia.domain.Challenge
import app.soltatia.domain.TeamResponse
import app.soltatia.domain.User
import app.soltatia.usecases.BaseUseCase
import app.soltatia.usecases.mappers.WorkoutLogModel
import app.soltatia.usecases.mappers.toWorkoutLogs
import entity.toUser
import model.Result
import app.soltatia.repository.UserRepository

class TeamChallengeUseCase(private val userRepo: UserRepository) : BaseUseCase {

    data class Params(val team: TeamResponse)

    /**
     * @see[loadTeamResult]
     * Map team response to workout logs.
     * */
    private fun buildTeamResult(response: TeamResponse, challenge: Challenge?, user: User): Result<List<WorkoutLogModel>> {
        /**
         * A team with no recent challenge produces a failure rather than an empty list of logs.
         */
        return if (challenge != null) {
            val workoutLogs =
                challenge.activityDetails.toWorkoutLogs(response, user)
            Result.Success(workoutLogs)

        } else {
            Result.Failure(IllegalStateException("Result did not contain challenge"))
        }
    }

    suspend fun loadTeamResult(params: Params): Result<List<WorkoutLogModel>> {
        // A null here means no user is stored locally, which falls through to the failure below.
        val user = userRepo.loadLocalUser()

        return user?.let {
            buildTeamResult(
                response = params.team,
                challenge = params.team.mostRecentChallenge,
                user = it.toUser()
            )
        } ?: Result.Failure(IllegalStateException("No user present locally. Unauthorized or corrupt request"))

    }

}

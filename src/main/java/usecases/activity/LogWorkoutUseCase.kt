/*
 * Logs a finished workout for the current local user. invoke loads that user, builds one Activity
 * from the params and the current UTC time, and wraps it with every given team id. It then hands
 * the bundle to the sync repository and returns whatever the repository returns.
 */
package usecases.activity

import app.soltatia.domain.Activity
import app.soltatia.domain.ActivityForMultipleTeams
import app.soltatia.repository.ActivitySyncRepository
import app.soltatia.repository.UserRepository
import app.soltatia.usecases.BaseUseCase
import java.time.LocalDateTime
import java.time.ZoneOffset

class LogWorkoutUseCase(
    private val activityRepo: ActivitySyncRepository,
    private val userRepo: UserRepository
) : BaseUseCase {

    /**
     * duration is in minutes, because buildActivity subtracts it with minusMinutes.
     */
    data class LogWorkoutParams(
        val activityName: String,
        val duration: Long,
        val energy: Double,
        val exerciseId: String?,
        val workoutUrl: String?,
        val teamId: String?,
        val teamIds: List<String>,
        val intensityLevel: Int?,
        val workoutMessage: String?,
        val feelScale: Int?,
        val reps: Double?,
        val weight: Double?
    )

    /**
     * The workout is assumed to end now. For example, at 10:30 UTC with a duration of 45,
     * startDate is 09:45 and endDate is 10:30, both written as ISO local date-time strings with no
     * offset.
     */
    private fun buildActivity(input: LogWorkoutParams, userId: String?): Activity {
        with(input) {
            val now = LocalDateTime.now(ZoneOffset.UTC)
            // A missing user id is stored as an empty string rather than null.
            return Activity(
                startDate = now.minusMinutes(input.duration).toString(),
                endDate = now.toString(),
                activityType = input.activityName,
                energy = input.energy,
                workoutPhotoUrl = input.workoutUrl,
                user = userId ?: "",
                teamId = input.teamId?.takeIf { it.isNotEmpty() }, // an empty team id is sent as null
                workoutMessage = input.workoutMessage,
                feelScale = input.feelScale,
                intensityLevel = input.intensityLevel,
                exerciseId = input.exerciseId,
                reps = input.reps,
                weight = input.weight,
            )
        }
    }

    /**
     * The single activity is wrapped with every team id, so one call saves it for all of those
     * teams.
     */
    suspend operator fun invoke(params: LogWorkoutParams): Any? {
        // The user may be null, and buildActivity then falls back to the empty user id.
        val user = userRepo.loadLocalUser()
        val activity = buildActivity(params, user?.userId)
        val activityForMultipleTeam =
            ActivityForMultipleTeams(activityList = listOf(activity), teamList = params.teamIds)
        return activityRepo.saveActivityForTeams(activityForMultipleTeam)
    }

}

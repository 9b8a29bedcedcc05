package app.usecases

import app.soltatia.domain.ChallengeIdsRequest
import app.soltatia.repository.ActivitySyncRepository
import model.Result
import app.soltatia.usecases.BaseUseCase

/**
 * Updates the challenge ids of one activity through the repository.
 */
class GetChallengesByActivityUseCase(
    private val activityRepo: ActivitySyncRepository
) : BaseUseCase {

    data class Params(
        val activityId: String, 
        val challengeIdsRequest: ChallengeIdsRequest
    )
    
    /**
     * Returns what updateActivityChallenges returns: the PUT answer, or its failure.
     */
    suspend fun execute(params: Params): Result<Unit> {
        return activityRepo.updateActivityChallenges(
            activityId = params.activityId, 
            body = params.challengeIdsRequest
        )
    }
}

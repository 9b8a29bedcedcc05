package app.usecases

import app.soltatia.domain.ChallengeIdsRequest
import app.soltatia.repository.ActivitySyncRepository
import model.Result
import app.soltatia.usecases.BaseUseCase

/**
 * Syncs challenge ids for one activity through the repository.
 */
class GetChallengesByActivityUseCase(
    private val activityRepo: ActivitySyncRepository
) : BaseUseCase {

    data class Params(
        val activityId: String, 
        val challengeIdsRequest: ChallengeIdsRequest
    )
    
    /**
     * Returns what syncChallengeIds returns: the PUT answer, or its failure.
     */
    suspend fun execute(params: Params): Result<Unit> {
        return activityRepo.syncChallengeIds(
            stravaId = params.activityId, 
            body = params.challengeIdsRequest
        )
    }
}

package app.usecases

import app.soltatia.repository.UserRepository
import app.soltatia.usecases.BaseUseCase
import model.Result
import app.soltatia.domain.PhotosData

/**
 * Use case for getting one page of data from the user repository.
 */
class GetUserChallengesPageUseCase(
    private val userRepo: UserRepository
) : BaseUseCase {

    /**
     * Passes page and pageSize through unchanged; their numbering base is set by the repository.
     */
    data class Params(
        val pageSize: Int, 
        val page: Int
    )

    /**
     * The page size and page number are passed in that order.
     */
    suspend fun execute(params: Params): Result<List<PhotosData>> {
        return userRepo.getPhotos(
            params.pageSize,
            params.page
        )
    }
}

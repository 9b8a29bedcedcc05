package app.usecases

import app.soltatia.repository.UserRepository
import app.soltatia.usecases.BaseUseCase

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
     * The result is returned untyped as Any?.
     */
    suspend fun execute(params: Params): Any? {
        return userRepo.fetchUsersPage(
            pageSize = params.pageSize, 
            pageNum = params.page
        )
    }
}

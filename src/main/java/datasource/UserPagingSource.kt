/*
 * Loads photo pages from UserRepository for the Paging library, keyed by 1-based page numbers.
 * load wraps fetchPage and turns any exception into a logged LoadResult.Error, while getRefreshKey
 * recovers a page number from neighbour keys.
 */
package datasource

import androidx.paging.PagingSource
import androidx.paging.PagingState

import app.soltatia.domain.PhotosData
import app.soltatia.repository.UserRepository
import model.Result
import logging.ErrorLogger
import javax.inject.Inject

class UserPagingSource @Inject constructor(private val userRepo: UserRepository) : PagingSource<Int, PhotosData>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, PhotosData> {
        return try {
            fetchPage(params = params)
        } catch (e: Exception) {
            ErrorLogger.d(e)
            LoadResult.Error(e)
        }
    }

    /**
     * Example: a nearest page with prevKey 2 gives 3; on page 1 prevKey is null, so nextKey 2
     * minus 1 gives 1.
     */
    override fun getRefreshKey(state: PagingState<Int, PhotosData>): Int? {
        return state.anchorPosition?.let { position ->
            state.closestPageToPosition(position)?.prevKey?.plus(1)
                ?: state.closestPageToPosition(position)?.nextKey?.minus(1)
        }
    }

    private suspend fun fetchPage(
        params: LoadParams<Int>
    ): LoadResult<Int, PhotosData> {
        val page = params.key ?: 1
        val dummy = userRepo.getPhotos(params.loadSize, page)
        // A Failure yields null, so the !! below throws and load reports LoadResult.Error.
        val pagedResponse = when (dummy) {
            is Result.Failure -> null
            is Result.Success -> dummy.value
        }
        // Page 1 has no previous key, and an empty result ends appending by leaving nextKey null.
        return LoadResult.Page(
            data = pagedResponse!!,
            prevKey = if (page == 1) null else page - 1,
            nextKey = if (pagedResponse.isNotEmpty()) page + 1 else null
        )
    }
}

/*
 * Serves activities to Paging 3 page by page, with pages numbered from 1 and fetched from
 * ActivitySyncRepository. load wraps loadPage so that any failure becomes a LoadResult.Error.
 * getRefreshKey picks the page key to reload around the user's position.
 */
package datasource

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.soltatia.domain.Activity
import logging.ErrorLogger
import app.soltatia.repository.ActivitySyncRepository
import model.Result

class ActivityPagingSource(private val activityRepo: ActivitySyncRepository) : PagingSource<Int, Activity>() {

    // Newest activities first
    class ActivityComparator : Comparator<Activity> {
        /**
         * The arguments are swapped, so a later startDate sorts first. This orders activities only
         * within one page, not across pages.
         */
        override fun compare(a1: Activity, a2: Activity): Int = compareValues(a2.startDate, a1.startDate)
    }

    private suspend fun loadPage( params: LoadParams<Int>): LoadResult<Int, Activity> {
        // Pages are numbered from 1
        val position = params.key ?: 1

        val response = activityRepo.fetchActivities(params.loadSize, position)

        val activities = when (response) {
            is Result.Success -> {
                response.value?.sortedWith(ActivityComparator())
            }
            is Result.Failure -> null
        } ?: throw NullPointerException()

        // For key 3 this gives prevKey 2 and nextKey 4. Page 1 has no previous page, and an empty
        // page ends the list.
        return LoadResult.Page(
                activities,
                if (position == 1) null else position - 1,
                if (activities.isEmpty()) null else position + 1
        )
    }

    override suspend fun load( params: LoadParams<Int>): LoadResult<Int, Activity> {

        return try {
            loadPage(params)
        } catch (exception: Exception) {
            ErrorLogger.d(exception)
            LoadResult.Error(exception)
        }

    }

    override fun getRefreshKey(state: PagingState<Int, Activity>): Int? {
        // Either neighbour key of the closest page leads back to that page's own key; for example,
        // prevKey 2 gives 3.
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.prevKey?.plus(1)
                    ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(1)
        }
    }


}

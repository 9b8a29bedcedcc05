/*
 * Turns pages of PhotosData from the injected paging source into a list of photo items and month
 * headers for the photos grid. The raw pager is cached in viewModelScope and each photo is wrapped
 * as a PhotoItem. A DateItem is then inserted before the first photo and at each change of month,
 * and the result is cached again.
 */
package app.soltatia.ui.profile.allphotos

import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.insertSeparators
import androidx.paging.map
import app.soltatia.domain.PhotosData
import base.BaseViewModel
import app.display.formatMonthName
import app.display.parseInstantToLocalDateTime
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import datasource.UserPagingSource
import javax.inject.Inject

class AllPhotosViewModel @Inject constructor(
    private val activityPaginationSource: UserPagingSource
) : BaseViewModel() {

    /**
     * Loads 10 items per page, including the first load, with placeholders enabled.
     */
    private fun createPager(): Flow<PagingData<PhotosData>> = Pager(
        config = PagingConfig(
            pageSize = 10,
            enablePlaceholders = true,
            initialLoadSize = 10
        ),
        pagingSourceFactory = { activityPaginationSource }
    ).flow
        .cachedIn(viewModelScope)

    val pagingData: Flow<PagingData<PhotoListItem>>
        get() = createPager()
            .map { pagingData ->
                pagingData.map { PhotoListItem.PhotoItem(it) }
            }
            .map { pagingData ->
                // A month header goes before the first photo and wherever the month changes
                pagingData.insertSeparators { before, after ->
                    if (after == null) {
                        // No separator goes after the last item, so the list never ends with a
                        // header.
                        return@insertSeparators null
                    }

                    if (before == null) {
                        val afterDate = after.photosData.createdAt?.formatMonthName()
                        // At the top of the list the header shows the first photo's month; without
                        // a createdAt there is no header.
                        return@insertSeparators afterDate?.let { PhotoListItem.DateItem(it) }
                    }

                    val beforeDate = before.photosData.createdAt?.parseInstantToLocalDateTime()
                    val afterDate = after.photosData.createdAt?.parseInstantToLocalDateTime()
                    // Only monthValue is compared: a month-5 photo followed by a month-6 photo
                    // gets a header, and two month-5 photos do not; two null dates count as equal.
                    if (beforeDate?.monthValue == afterDate?.monthValue) {
                        null
                    } else {
                        // The header takes the later photo's month, so it labels the photos that
                        // follow it.
                        val formattedDate = after.photosData.createdAt?.formatMonthName()
                        formattedDate?.let { PhotoListItem.DateItem(it) }
                    }
                }
            }
            .cachedIn(viewModelScope)

}

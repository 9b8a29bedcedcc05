package app.soltatia.ui.profile.allphotos

import app.soltatia.domain.PhotosData

/** A row of the all-photos grid: a photo, or the month header before the photos of that month. */
sealed class PhotoListItem {
    data class PhotoItem(val photosData: PhotosData) : PhotoListItem()
    /**
     * The header label is shown as given; nothing here parses it.
     */
    data class DateItem(val date: String) : PhotoListItem()
}

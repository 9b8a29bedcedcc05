/*
 * Load state of the recent photos section, with an initial state kept apart from loading. Success
 * is generic, so isSuccess checks the star projection and callers must cast photos to the element
 * type they expect.
 */
package app.soltatia.model

import androidx.annotation.StringRes

sealed class RecentPhotosState {
    object RecentPhotosInitial : RecentPhotosState()
    object RecentPhotosLoading : RecentPhotosState()

    object RecentPhotosEmpty : RecentPhotosState()

    class RecentPhotosSuccess<out T>(val photos: List<T>) : RecentPhotosState()

    class RecentPhotosError(@StringRes val errorCode: Int) : RecentPhotosState()

    fun isInitial(): Boolean {
        return this is RecentPhotosInitial
    }

    fun isEmpty(): Boolean {
        return this is RecentPhotosEmpty
    }

    fun isSuccess(): Boolean {
        return this is RecentPhotosSuccess<*>
    }
}

package app.soltatia.managers.home

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * The order in which the home tabs were last selected (menu item ids, the latest last); back walks
 * it in reverse. Saved with the activity's state.
 */
@Parcelize
class BottomNavHistory(private val items: ArrayList<Int> = ArrayList()) : Parcelable {

    /** Moves the tab to the end, so each tab stands once. */
    fun addItem(itemId: Int) {
        // On a list of Int, remove(Int) removes the element, not the index, so the id moves to the
        // end rather than shifting a position.
        items.remove(itemId)
        items.add(itemId)
    }

    fun removeItem(itemId: Int) {
        items.remove(itemId)
    }

    /**
     * last() throws on an empty list.
     */
    fun lastItem(): Int = items.last()

    /** True while there is a tab to go back to. */
    fun hasHistory(): Boolean = items.size > 1
}

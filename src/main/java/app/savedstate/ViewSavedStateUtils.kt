package app.savedstate

import android.view.View
import androidx.savedstate.R
import androidx.savedstate.SavedStateRegistryOwner

/**
 * Sets the given [SavedStateRegistryOwner] as the tree owner tagged on this [View].
 */
fun View.setOwner(owner: SavedStateRegistryOwner?) {
    // A null owner still sets the tag, which replaces any owner set earlier.
    setTag(R.id.view_tree_saved_state_registry_owner, owner)
}

package dashboard.nav

import android.os.Bundle
import android.util.SparseArray
import android.view.MenuItem
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import app.soltatia.R
import app.soltatia.managers.home.BottomNavHistory
import com.google.android.material.bottomnavigation.BottomNavigationView

/**
 * Manages the bottom nav of the dashboard.
 */
class DashboardBottomNavManager(
    private val fragmentManager: FragmentManager,
    private val containerId: Int,
    private val bottomNavigationView: BottomNavigationView,
) {

    /**
     * Order matters: the index of each graph becomes its fragment tag, so reordering this list
     * re-maps existing tags to different graphs after a rebuild.
     */
    private val navGraphIds = listOf(
        R.navigation.nav_mountain,
        R.navigation.nav_workouts,
        R.navigation.nav_habits,
        R.navigation.nav_chat,
        R.navigation.profile_nav_graph
    )

    /**
     * Keyed by nav graph id, which must equal the matching menu item id; onBackPressed compares
     * the current destination against this start destination.
     */
    private val destinationIds = mutableMapOf<Int, Int>()

    /**
     * Keyed by nav graph id, read back by menu item id, so graph and menu ids must match for a tab
     * to be found.
     */
    private val fragmentTags = SparseArray<String>()

    /**
     * Starts with the mountain tab so the back stack of tabs always bottoms out there.
     */
    private var navHistory = BottomNavHistory().apply { addItem(R.id.nav_mountain) }

    private var selectedNavController: NavController? = null

    private var itemSelectedListener: ((MenuItem) -> Unit)? = null

    init {
        rebuild()
    }

    /**
     * Recreates the nav host fragments and the menu item listeners
     */
    fun rebuild() {
        // Both maps are cleared first so that a rebuild never keeps entries for graphs that are no
        // longer created.
        destinationIds.clear()
        fragmentTags.clear()
        createFragments()
        setItemClickListeners(bottomNavigationView)
    }

    private fun createFragments() {
        // Each host's view names itself the container's NavController, and a detached one clears it: the
        // shown tab (the mountain, first) comes last, so the container keeps its controller until it closes.
        navGraphIds.withIndex().reversed().forEach { (index, graphId) ->
            // Find or create the nav host fragment
            val fragmentTag = fragmentTag(index)
            // Reusing a fragment found by tag keeps each tab's back stack after the fragment
            // manager restores its fragments.
            val navHostFragment = findOrCreateFragment(fragmentTag, graphId)
            val id = navHostFragment.navController.graph.id
            destinationIds[id] = navHostFragment.navController.graph.startDestination
            fragmentTags.put(id, fragmentTag)
            // Obtain its id and map it to its nav graph id

            // Make sure the initial state is correct
            if (bottomNavigationView.selectedItemId == id) {
                // Only the tab matching the current menu selection is attached; every other host
                // is detached, so one tab shows at a time.
                selectedNavController = navHostFragment.navController
                setFragmentVisible(navHostFragment, visible = true)
            } else {
                setFragmentVisible(navHostFragment, visible = false)
            }
        }
    }

    /**
     * Generate a unique tag for the fragment
     */
    private fun fragmentTag(index: Int): String = "DashboardBottomNavManager#" + index

    private fun findOrCreateFragment(fragmentTag: String, navGraphId: Int): NavHostFragment {
        val existingFragment = fragmentManager.findFragmentByTag(fragmentTag) as NavHostFragment?
        return if (existingFragment != null) {
            existingFragment
        } else {
            // Create the fragment if needed
            val newHost = NavHostFragment.create(navGraphId)
            // Added at once, since its navController is read straight away just below.
            fragmentManager.beginTransaction().add(containerId, newHost, fragmentTag).commitNow()
            newHost
        }
    }

    /**
     * Add the menu item click listeners to the menu items.
     */
    private fun setItemClickListeners(bottomNavigationView: BottomNavigationView) {
        // Add item selected listeners
        for (i in 0 until bottomNavigationView.menu.size()) {
            val item = bottomNavigationView.menu.getItem(i)
            // The listener returns true, so the menu treats the click as consumed.
            item.setOnMenuItemClickListener { clickedItem ->
                onMenuItemSelected(item, this, clickedItem)
            }
        }
    }

    private fun setFragmentVisible(fragment: NavHostFragment, visible: Boolean) {
        fragmentManager.beginTransaction().apply {
            if (visible) {
                attach(fragment)
                setMaxLifecycle(fragment, Lifecycle.State.RESUMED)
                setPrimaryNavigationFragment(fragment)
            } else {
                detach(fragment)
                // Detached hosts are capped at STARTED so that only the visible tab ever reaches
                // RESUMED.
                setMaxLifecycle(fragment, Lifecycle.State.STARTED)
            }
        }.commit()
    }

    fun isMountainSelected(): Boolean {
        return bottomNavigationView.selectedItemId == R.id.nav_mountain
    }

    /**
     * Handle the back button pressed on the dashboard
     * @return true if the back button was handled, false otherwise
     */
    fun onBackPressed(): Boolean {
        val navController = selectedNavController
        // Back is left to the activity when there is no history, no controller, the tab is below
        // its start destination (its own back stack handles it) or the mountain tab is shown.
        if (!navHistory.hasHistory() || navController == null
            || navController.currentDestination != null
            && navController.currentDestination?.id != destinationIds[bottomNavigationView.selectedItemId]
            || isMountainSelected()
        ) {
            // Return false to indicate that the back button was not handled and should be handled by the parent activity
            return false
        }
        // Drop the current menu item id and select the previous one
        navHistory.removeItem(bottomNavigationView.selectedItemId)
        // lastItem is now the tab before the removed one, so back walks tab history in reverse.
        selectMenuItem(navHistory.lastItem())
        // Return true to indicate that the back button was handled
        return true
    }

    fun restoreState(savedInstanceState: Bundle?) {
        // A missing bundle or a value of another type keeps the current history.
        navHistory = savedInstanceState?.getParcelable(NAV_HISTORY) as? BottomNavHistory ?: navHistory
    }

    fun saveState(outState: Bundle?) {
        outState?.putParcelable(NAV_HISTORY, navHistory)
    }

    /**
     * Select a menu item programmatically
     */
    fun selectMenuItem(itemId: Int) {
        val menuItem = bottomNavigationView.menu.findItem(itemId)
        if (menuItem != null) {
            // The hosts' first attach and detach are still pending when home opens on a tab.
            fragmentManager.executePendingTransactions()
            // Goes through the menu's click listener, so the same history and fragment swap apply
            // as for a tap.
            bottomNavigationView.menu.performIdentifierAction(itemId, 0)
            itemSelectedListener?.invoke(menuItem)
        }
    }

    /**
     * Set a listener that will be called when a menu item is selected
     */
    fun setItemSelectedListener(listener: (MenuItem) -> Unit) {
        this.itemSelectedListener = listener
    }

    companion object {

        private const val NAV_HISTORY = "nav_history"

        /**
         * Listener to toggle and show the current visual state of the bottom nav menu items as selected
         * or not selected
         */
        private fun onMenuItemSelected(
            item: MenuItem,
            owner: DashboardBottomNavManager,
            clickedItem: MenuItem
        ): Boolean {
            // Don't do anything if the state is already what we want
            if (item.isChecked) return true
            // Don't do anything once the fragment manager has saved its state
            if (owner.fragmentManager.isStateSaved) return true

            // Update checked state
            item.isChecked = true
            owner.navHistory.addItem(item.itemId)

            // Get the selected fragment from the tag & the tag from the item id
            val selectedTag = owner.fragmentTags[item.itemId]
            // The cast fails if no fragment has this tag, for example a menu item with no matching
            // graph.
            val selectedFragment = owner.fragmentManager.findFragmentByTag(selectedTag) as NavHostFragment

            // Set the fragments visibility state and set the primary nav fragment
            val transaction = owner.fragmentManager.beginTransaction()
                .attach(selectedFragment)
                .setMaxLifecycle(selectedFragment, Lifecycle.State.RESUMED)
                .setPrimaryNavigationFragment(selectedFragment)

            // Detach all other nav host fragments
            for (i in 0 until owner.fragmentTags.size()) {
                val itemId = owner.fragmentTags.keyAt(i)
                val tag = owner.fragmentTags.valueAt(i)

                // If the tag is already the selected tag, skip it
                if (tag == selectedTag) continue

                // Detach the fragments
                owner.fragmentManager.findFragmentByTag(tag)!!.let {
                    transaction.detach(it)
                    transaction.setMaxLifecycle(it, Lifecycle.State.STARTED)
                }
            }

            // Commit all pending changes
            transaction.commitNow()

            // Obtain the new navController that will be used for the current nav graph
            owner.selectedNavController = selectedFragment.navController

            return true
        }
    }

    /**
     * Swaps only the icon drawable; the menu item and its selection are unchanged.
     */
    fun updateChatIcon(forAlert: Boolean) {
        val chatMenuItem = bottomNavigationView.menu.findItem(R.id.nav_chat)
        if (chatMenuItem != null) {
            if(forAlert) {
                chatMenuItem.icon = ContextCompat.getDrawable(bottomNavigationView.context,
                    R.drawable.bottom_nav_chat_alert_selector)
            } else {
                chatMenuItem.icon = ContextCompat.getDrawable(bottomNavigationView.context,
                    R.drawable.bottom_nav_chat_selector)
            }
        }
    }
}

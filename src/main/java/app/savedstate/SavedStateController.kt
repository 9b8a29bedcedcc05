package app.savedstate

import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.savedstate.Recreator
import androidx.savedstate.SavedStateRegistry
import androidx.savedstate.SavedStateRegistryOwner

/**
 * Enables this object to manage the state of the saved data.
 */
internal class SavedStateController private constructor(
    private val owner: SavedStateRegistryOwner
) {
    companion object {
        @JvmStatic
        public fun create(owner: SavedStateRegistryOwner): SavedStateController {
            return SavedStateController(owner)
        }
    }

    private var restored: Boolean = false
    val savedStateRegistry: SavedStateRegistry = SavedStateRegistry()

    /**
     * Attaches the registry to the owner's lifecycle; only allowed while the owner is still initializing.
     */
    fun performAttach() {
        val lifecycle = owner.lifecycle
        // Attaching after the owner has left INITIALIZED would miss lifecycle events, so this
        // check fails fast with an IllegalStateException.
        check(lifecycle.currentState == Lifecycle.State.INITIALIZED) {
            "Restarter must be created only during owner's initialization stage"
        }
        // The Recreator observer is added before the registry attaches, so it is registered on the
        // lifecycle first.
        lifecycle.addObserver(Recreator(owner))
        savedStateRegistry.performAttach(lifecycle)
        // Marks attachment as done so performRestore does not attach a second time.
        restored = true

    }

    /**
     * Restores the registry from [savedInstanceState], attaching it first if that has not happened yet.
     */
    fun performRestore(savedInstanceState: Bundle?) {
        // Lets callers restore without calling performAttach themselves; attaching twice would
        // fail the INITIALIZED check.
        if (!restored) {
            performAttach()
        }
        val lifecycle = owner.lifecycle
        // Restore is accepted only before STARTED; a null bundle is passed through to the registry
        // as is.
        check(!lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            "performRestore cannot be called when owner is " + lifecycle.currentState
        }
        savedStateRegistry.performRestore(savedInstanceState)
    }

    /**
     * Method to save the current state of saved data in order to allow the [Bundle] to be used for data recovery.
     */
    fun saveState(outBundle: Bundle) {
        // Writes every registered provider's state into outBundle, which the caller owns.
        savedStateRegistry.performSave(outBundle)
    }
}

package app.soltatia.imagepicker.pickers

import android.content.Intent
import android.os.Bundle

/**
 * Each picker impl should implement from this in order to opt in
 * with [ImagePickerActivity]
 */
interface Picker {
    /**
     * Called by the host to launch the picker's own flow; the result comes back through
     * onActivityResult.
     */
    fun start()
    fun onActivityResult(requestCode:Int, resultCode:Int, data: Intent?)
    /**
     * Permissions the host should hold before calling start; may differ by platform level.
     */
    fun getRequiredPermissions():Array<String>

    /**
     * Override to populate arguments to be
     * restored during re-creation
     */
    fun onSaveState(outState: Bundle) {

    }

    /**
     * Override to restore state for the host
     */
    fun onRestoreState(inState:Bundle) {

    }

}

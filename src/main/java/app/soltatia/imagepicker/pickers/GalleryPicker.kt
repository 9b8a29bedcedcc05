/*
 * Launches the system picker for a gallery file and turns its result into a finished host
 * activity. start() builds the picker intent, optionally allowing videos, and launches it with
 * request code 170. The host then passes the result to onActivityResult, which checks that code
 * and RESULT_OK and resolves the returned URI to a path. Every path through the result handling
 * ends the host once, with either a File or an error message.
 */
package app.soltatia.imagepicker.pickers

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import app.soltatia.imagepicker.ImagePickerActivity
import intents.ImagePickerIntents
import intents.UriPathResolver
import java.io.File

internal class GalleryPicker(private val activity: ImagePickerActivity,private val allowVideos: Boolean = false):Picker {
    override fun start() {
        val intent = ImagePickerIntents.createFilePickerIntent(allowVideos)

        // resolveActivity returns null when no installed activity can handle the intent; in that
        // case start returns without launching anything.
        if (intent.resolveActivity(activity.packageManager) != null) {
            // Request code 170 must match the check in onActivityResult; change both together.
            activity.startActivityForResult(intent, 170)
        }
    }

    /**
     * Called only after the request code and result have been checked, so it sees only successful
     * picker results.
     */
    private fun handlePickedUri(data: Intent?) {
        // A result with no URI ends the host with an error.
        val uri = data?.data ?: run {
            activity.finishWithError("Gallery did not return a file")
            return
        }
        // A null or blank resolved path also ends the host with an error.
        val path = UriPathResolver.resolvePath(activity, uri)?.takeIf { it.isNotBlank() }
        if (path != null) {
            activity.finishWithFile(File(path))
        } else {
            activity.finishWithError("Could not resolve the picked file")
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Any other request code, and a cancelled pick (RESULT_CANCELED), take the else branch, so
        // backing out of the gallery also finishes the host with an error.
        if (requestCode == 170 && resultCode == Activity.RESULT_OK)
            handlePickedUri(data)
        else
            activity.finishWithError("Gallery did not return proper result")
    }

    override fun getRequiredPermissions(): Array<String>  {
        // On API 33 (TIRAMISU) and above, both media permissions are requested whatever
        // allowVideos is; older levels ask for external storage read and write.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arrayOf(Manifest.permission.READ_MEDIA_IMAGES,Manifest.permission.READ_MEDIA_VIDEO)
        } else {
            arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }
    }

    /**
     * Uses the interface's empty defaults; allowVideos comes from the constructor, so nothing is
     * saved here.
     */
    override fun onSaveState(outState: Bundle) = super.onSaveState(outState)

    override fun onRestoreState(inState: Bundle) = super.onRestoreState(inState)
}

/*
 * Captures a photo, or offers video too through a chooser, into a new file under the activity's
 * files directory and hands that file back to the activity. start creates the file and launches
 * the camera with a fixed request code, then onActivityResult finishes the activity with the file
 * or an error. The file reference is the only state, saved to and restored from the bundle so it
 * survives the activity being recreated while the camera is open.
 */
package picker.camera

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import app.soltatia.imagepicker.ImagePickerActivity
import app.soltatia.imagepicker.pickers.Picker
import intents.ImagePickerIntents
import intents.UriPathResolver
import java.io.File

/**
 * Picker implementation for capturing images from the camera.
 * Captures a photo and returns it as a file through the result callback.
 */
internal class CameraPicker(
    private val activity: ImagePickerActivity,
    private val includeVideo: Boolean = false
) : Picker {
    
    /**
     * Set by start or onRestoreState; while it is null, deliverFile does nothing and the activity
     * is left unfinished.
     */
    private var photoFile: File? = null
    
    private fun deliverFile() {
        photoFile?.let { file ->
            activity.finishWithFile(file)
        }
    }
    
    override fun onActivityResult(requestCode: Int, resultCode: Int, payload: Intent?) {
        // Any other request code or result code, such as a cancel, ends the activity with an
        // error.
        if (requestCode == ImagePickerIntents.ACTION_CAMERA_PICKED && resultCode == Activity.RESULT_OK) {
            deliverFile()
        } else {
            activity.finishWithError("Camera did not return proper result")
        }
    }
    
    override fun onRestoreState(inState: Bundle) {
        // Only replace the current file when the bundle holds one
        (inState.getSerializable(KEY_FILE) as? File)?.let { file ->
            photoFile = file
        }
    }
    
    override fun onSaveState(outState: Bundle) {
        // Stores null before start has run; onRestoreState then keeps whatever value is current.
        outState.putSerializable(KEY_FILE, photoFile)
    }
    
    override fun getRequiredPermissions(): Array<String> {
        // API 33 and up ask for the media-specific read permissions, while older versions ask for
        // external-storage read and write, with the camera permission in both cases.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arrayOf(
                Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO,
                Manifest.permission.CAMERA
            )
        } else {
            arrayOf(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA
            )
        }
    }
    
    override fun start() {
        // Create a temporary file for the camera image/video
        photoFile = UriPathResolver.createCameraFile(activity.filesDir)
        
        // A null file and a file missing on disk both end with the same error.
        photoFile?.let { file ->
            if (file.exists()) {
                val intent = ImagePickerIntents.createCameraIntent(activity, file, includeVideo)
                activity.startActivityForResult(intent, ImagePickerIntents.ACTION_CAMERA_PICKED)
            } else {
                activity.finishWithError("Failed to create temporary camera image file")
            }
        } ?: activity.finishWithError("Failed to create temporary camera image file")
    }
    
    companion object {
        private const val KEY_FILE = "[KEY_FILE]"
    }
}

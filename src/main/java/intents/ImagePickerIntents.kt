package intents

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import androidx.core.content.FileProvider
import app.soltatia.imagepicker.ImagePickerActivity
import app.soltatia.imagepicker.ImagePickerType
import java.io.File

/**
 * Helper object for creating Intents used for image picking.
 * Centralizes all Intent creation logic for camera, file picker, and results.
 */
object ImagePickerIntents {
    
    /**
     * Creates the main intent to launch the ImagePickerActivity.
     */
    fun createPickerIntent(context: Context, pickerType: ImagePickerType): Intent {
        return Intent(context, ImagePickerActivity::class.java).apply {
            // The key must match what ImagePickerActivity reads to choose the picker type.
            putExtra("extra-image-picker-type", pickerType)
        }
    }
    
    /**
     * Creates an intent to capture an image or video from the camera.
     * 
     * @param context Application context
     * @param file File where the captured media will be saved
     * @param includeVideo If true, also includes video capture option in a chooser
     * @return Intent configured for camera capture
     */
    fun createCameraIntent(context: Context, file: File, includeVideo: Boolean): Intent {
        // The authority must match the FileProvider declared in the manifest, or getUriForFile
        // throws.
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE).apply {
            putExtra(
                MediaStore.EXTRA_OUTPUT, 
                FileProvider.getUriForFile(
                    context, 
                    "${context.packageName}.fileProvider", 
                    file
                )
            )
        }
        
        return if (includeVideo) {
            // Create chooser with video option
            val photoIntent = intent
            // Uses the same output file as the photo intent, so either capture lands in the one
            // file.
            val videoIntent = Intent(MediaStore.ACTION_VIDEO_CAPTURE).apply {
                putExtra(
                    MediaStore.EXTRA_OUTPUT,
                    FileProvider.getUriForFile(
                        context,
                        "${context.packageName}.fileProvider",
                        file
                    )
                )
            }
            
            // The photo intent is the main target; the video capture intent is offered as an extra
            // choice.
            Intent(Intent.ACTION_CHOOSER).apply {
                putExtra(Intent.EXTRA_INTENT, photoIntent)
                putExtra(Intent.EXTRA_TITLE, "Choose an action")
                
                val pickIntentsArray = arrayOf(videoIntent)
                putExtra(Intent.EXTRA_INITIAL_INTENTS, pickIntentsArray)
            }
        } else {
            intent
        }
    }
    
    /**
     * Creates an intent to pick a file from the device.
     * 
     * @param includeVideos Whether to include video files in the picker
     * @return Intent configured for file picking with MIME type filters
     */
    fun createFilePickerIntent(includeVideos: Boolean): Intent {
        val mimeTypes = if (includeVideos) {
            arrayOf("image/*", "video/*")
        } else {
            arrayOf("image/*")
        }
        
        val intent = Intent(Intent.ACTION_OPEN_DOCUMENT).apply {
            addCategory(Intent.CATEGORY_OPENABLE)
            // A single type is needed for ACTION_OPEN_DOCUMENT; the EXTRA_MIME_TYPES list then
            // narrows or widens what is shown.
            type = "image/*"
            putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)
        }
        
        // Wrap the document intent in a chooser
        val chooserIntent = Intent.createChooser(intent, "Choose")
        return chooserIntent
    }
    
    /**
     * Creates a result Intent containing the picked file's URI and absolute path.
     * 
     * @param file The file that was picked or captured
     * @return Intent containing the file URI and path in extras
     */
    fun createFileResult(file: File): Intent {
        return Intent().apply {
            data = Uri.fromFile(file)
            putExtra("extra-file-path", file.absolutePath)
        }
    }
    
    /**
     * Creates an error result Intent.
     * 
     * @param errorMessage Description of the error that occurred
     * @return Intent containing the error message in extras
     */
    fun createErrorResult(errorMessage: String): Intent {
        return Intent().apply {
            // The caller tells an error result from a file result by this extra and the missing
            // data URI.
            putExtra("extra-error", errorMessage)
        }
    }
    
    // Request code for camera capture
    const val ACTION_CAMERA_PICKED = 187
}

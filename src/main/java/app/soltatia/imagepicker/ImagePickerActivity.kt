/*
 * Hosts one image or video picker, chosen by the launching intent, and turns its outcome into this
 * activity's result. onCreate builds the Picker from the serialized type extra. If every
 * permission the picker needs is already held, the picker starts at once; otherwise the
 * permissions are requested and the picker starts from onRequestPermissionsResult. Activity
 * results and state saving are forwarded to the picker. The shown exits are finishWithFile
 * (RESULT_OK plus the file) and finishWithError (a separate code plus a message); clearing the
 * picker in onDestroy makes late callbacks do nothing.
 */
package app.soltatia.imagepicker

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import app.soltatia.imagepicker.pickers.GalleryPicker
import app.soltatia.imagepicker.pickers.Picker
import intents.ImagePickerIntents
import intents.PermissionChecker
import picker.camera.CameraPicker
import java.io.File

internal class ImagePickerActivity : AppCompatActivity() {

    /**
     * Null before createPicker runs, when the type is unknown, and after onDestroy.
     */
    private var picker: Picker? = null

    private fun checkPermissionsAndStart(savedInstanceState: Bundle?) {
        val picker = picker ?: return

        if (PermissionChecker.hasAllPermissions(this, picker.getRequiredPermissions())) {
            startPicker(savedInstanceState)
        } else {
            // The same request code is matched in onRequestPermissionsResult to recognise this
            // request.
            ActivityCompat.requestPermissions(this, picker.getRequiredPermissions(), 188)
        }
    }

    private fun initAndCheckPermissions(savedInstanceState: Bundle?) {
        createPicker()
        checkPermissionsAndStart(savedInstanceState)
    }

    private fun createPicker() {
        val imagePickerType =
            intent?.getSerializableExtra("extra-image-picker-type") as? ImagePickerType

        picker = when (imagePickerType) {
            ImagePickerType.CAMERA ->
                CameraPicker(this@ImagePickerActivity)
            ImagePickerType.GALLERY ->
                GalleryPicker(this@ImagePickerActivity)
            ImagePickerType.CAMERA_WITH_VIDEO ->
                CameraPicker(this@ImagePickerActivity, true)
            ImagePickerType.GALLERY_WITH_VIDEO ->
                GalleryPicker(this@ImagePickerActivity, true)
            else -> {
                // picker stays null here, so checkPermissionsAndStart returns at once and nothing
                // starts while the activity finishes.
                finishWithError("Illegal state. Picker type unknown")
                null
            }
        }
    }

    private fun startPicker(savedInstanceState: Bundle?) {
        val picker = picker

        // On recreation the picker resumes its saved state instead of starting a second time.
        if (savedInstanceState != null && picker != null) {
            picker.onRestoreState(savedInstanceState)
            return
        }

        picker?.start()
    }

    fun finishWithError(errorMessage: String) {
        // Callers receive this code, not RESULT_OK, with the message packed by createErrorResult.
        setResult(2748, ImagePickerIntents.createErrorResult(errorMessage))
        finish()
    }

    fun finishWithFile(file: File) {
        setResult(Activity.RESULT_OK, ImagePickerIntents.createFileResult(file))
        finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        picker?.onActivityResult(requestCode, resultCode, data)
    }

    override fun onBackPressed() {
        // Runs before super, as the result is the one set when the activity first finishes.
        finishWithError("Picker cancelled by user")

        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initAndCheckPermissions(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        picker = null
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        val picker = picker
        if (picker != null && requestCode == 188) {
            // Rechecks the real permission state instead of reading grantResults, so any
            // permission still missing ends the activity with an error.
            if (PermissionChecker.hasAllPermissions(this, picker.getRequiredPermissions())) {
                startPicker(null)
            } else {
                finishWithError("User denied to give permission")
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        picker?.onSaveState(outState)
    }
}

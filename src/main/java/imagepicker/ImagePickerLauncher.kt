/*
 * Opens the image picker bottom sheet and, once the user picks camera or gallery, starts the
 * matching picker activity for a result. Instances come only from fromActivity or fromFragment, so
 * exactly one of activity or fragment is set. setRequestCode can be chained before show. The
 * withVideo flag chosen at creation switches each option to its video-enabled picker type.
 */
package imagepicker

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.soltatia.imagepicker.ImagePickerType
import intents.ImagePickerIntents

class ImagePickerLauncher private constructor() {

    private var activity: AppCompatActivity? = null
    private var fragment: Fragment? = null
    /**
     * The host receives this request code back with the result; it defaults to 0x123 unless
     * setRequestCode replaces it.
     */
    private var requestCode: Int = 0x123

    private var withVideo: Boolean = false

    fun setRequestCode(code: Int): ImagePickerLauncher {
        requestCode = code
        return this
    }

    fun show(fragmentManager: FragmentManager, showCameraOption: Boolean = true) {
        val sheet = ImagePickerBottomSheet(showCameraOption)
        sheet.setGalleryListener {
            // Dismisses the sheet before launching, so it is gone when the picker returns.
            sheet.dismiss()
            startPicker(if (withVideo) ImagePickerType.GALLERY_WITH_VIDEO else ImagePickerType.GALLERY)
        }
        sheet.setCameraListener {
            sheet.dismiss()
            startPicker(if (withVideo) ImagePickerType.CAMERA_WITH_VIDEO else ImagePickerType.CAMERA)
        }
        sheet.show(fragmentManager, null)
    }

    private fun startPicker(type: ImagePickerType) {
        // The fragment is checked first, so the result goes to the fragment's
        // startActivityForResult path rather than to its activity's.
        if (fragment != null) {
            val f = fragment!!
            val intent = ImagePickerIntents.createPickerIntent(f.requireContext(), type)
            f.startActivityForResult(intent, requestCode)
        } else if (activity != null) {
            val a = activity!!
            val intent = ImagePickerIntents.createPickerIntent(a, type)
            a.startActivityForResult(intent, requestCode)
        } else {
            error("Neither fragment nor activity is set while starting image picker")
        }
    }

    companion object {
        fun fromActivity(activity: AppCompatActivity, withVideo: Boolean = false): ImagePickerLauncher {
            val launcher = ImagePickerLauncher()
            launcher.activity = activity
            launcher.withVideo = withVideo
            return launcher
        }

        fun fromFragment(fragment: Fragment, withVideo: Boolean = false): ImagePickerLauncher {
            val launcher = ImagePickerLauncher()
            launcher.fragment = fragment
            launcher.withVideo = withVideo
            return launcher
        }
    }
}

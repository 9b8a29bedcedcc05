/*
 * Shows a bottom sheet with camera and gallery options, and forwards each tap to a callback that
 * the caller registered. The callback receives the sheet itself so the caller can dismiss it.
 * Listeners must be set before the user taps, because a tap with no callback set does nothing. The
 * camera row is hidden when the constructor flag is false.
 */
package imagepicker

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class ImagePickerBottomSheet(private val showCameraPicker: Boolean = true) : BottomSheetDialogFragment() {

    private var cameraCallback: ((view: ImagePickerBottomSheet) -> Unit)? = null
    private var galleryCallback: ((view: ImagePickerBottomSheet) -> Unit)? = null

    fun setCameraListener(callback: (view: ImagePickerBottomSheet) -> Unit) {
        cameraCallback = callback
    }

    fun setGalleryListener(callback: (view: ImagePickerBottomSheet) -> Unit) {
        galleryCallback = callback
    }

    /**
     * Passes false for attachToRoot because the dialog fragment attaches the returned view itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(Layouts.imagePickerBottomSheet, container, false)
    }

    override fun onStart() {
        super.onStart()
        // Replace the background of the sheet's container once the view is attached
        view?.post {
            applyRoundedBackground()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val cameraView = view.findViewById<TextView>(Ids.camera)
        // Uses GONE rather than INVISIBLE, so a hidden camera row takes no space in the sheet.
        cameraView.visibility = if (showCameraPicker) View.VISIBLE else View.GONE
        cameraView.setOnClickListener(::onCameraClicked)

        val galleryView = view.findViewById<TextView>(Ids.gallery)
        galleryView.setOnClickListener(::onGalleryClicked)
    }

    /**
     * This runs from the post in onStart, after the view is attached, so its parent is the sheet
     * container whose background is replaced.
     */
    private fun applyRoundedBackground() {
        (view?.parent as View).background =
            ContextCompat.getDrawable(requireContext(), Drawables.roundedBackground)
    }

    private fun onCameraClicked(view: View) {
        cameraCallback?.invoke(this)
    }

    private fun onGalleryClicked(view: View) {
        galleryCallback?.invoke(this)
    }
}

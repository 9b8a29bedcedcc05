/*
 * Shows the first wallpaper screen with four controls: two open the options screen (colors or
 * photos), one opens an image picker, and one asks the host to restore the default. A picked image
 * comes back through onActivityResult under request code 1122, and its URI string is forwarded to
 * the preview screen. The restore request goes to the listener found in onAttach, which is the
 * parent fragment if it implements the interface and otherwise the host activity. On view creation
 * it also tints the two dividers from ColorPalette and shows the palette sizes as text.
 */
package app.soltatia.ui.chatwallpaper.chatwallpaperhome

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelStoreOwner
import app.soltatia.R
import app.soltatia.ui.chatwallpaper.ChatWallpaperActivity
import app.soltatia.utils.ColorPalette
import base.BaseChildFragment
import base.ChatWallpaperHomeViewModel
import app.soltatia.databinding.CardButtonsBinding
import imagepicker.ImagePickerLauncher
import app.chat.wallpaper.WallpaperViewModel

class ChatWallpaperHomeFragment : BaseChildFragment<CardButtonsBinding, ChatWallpaperHomeViewModel, WallpaperViewModel>() {

    private var clickListener: ChatWallpaperHomeItemClickListener? = null

    override fun getViewModelClass() = ChatWallpaperHomeViewModel::class.java

    override fun getLayoutRes() = R.layout.fragment_chat_wallpaper_home

    /**
     * The cast requires this fragment to be hosted by ChatWallpaperActivity.
     */
    override fun getViewModelStoreOwner(): ViewModelStoreOwner = activity as ChatWallpaperActivity

    override fun getParentViewModelClass() = WallpaperViewModel::class.java

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the label comes back after returning from the options or
        // preview screens.
        requireActivity().setTitle(R.string.label_chat_wallpaper)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        applyPalette()
        setupClickListeners()
    }

    @Suppress("deprecation")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled pick or another request code is ignored.
        if (resultCode == Activity.RESULT_OK && requestCode == 1122) handleImagePicked(data)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // If neither the parent fragment nor the host implements the interface, clickListener
        // stays null and the restore click does nothing.
        clickListener = (parentFragment as? ChatWallpaperHomeItemClickListener)
            ?: (context as? ChatWallpaperHomeItemClickListener)
    }

    private fun applyPalette() {
        // Both names must be keys in ColorPalette.colorHexes for parseColor to get a color string.
        binding.secondDivider.setBackgroundColor(
            Color.parseColor(ColorPalette.colorHexes["PASTEL GREEN"])
        )
        binding.firstDivider.setBackgroundColor(
            Color.parseColor(ColorPalette.colorHexes["DUSKY BLUE"])
        )
        // These show counts, not names; 12 palette entries, for example, display as "12".
        binding.captionText.text = ColorPalette.paletteEntries.size.toString()
        binding.subtitleText.text = ColorPalette.paletteNames.size.toString()
    }

    private fun onShowColorsClick(view: View) {
        navigate(ChatWallpaperHomeDirections.ACTIONS.optionsAction(true))
    }

    private fun onShowPhotosClick(view: View) {
        navigate(ChatWallpaperHomeDirections.ACTIONS.optionsAction(false))
    }

    private fun onPickImageClick(view: View) { openImagePicker() }

    private fun onRestoreDefaultClick(view: View) {
        clickListener?.onRestoreDefault()
    }

    @Suppress("deprecation")
    private fun openImagePicker() {
        // The request code set here must stay equal to the 1122 checked in onActivityResult.
        ImagePickerLauncher
            .fromFragment(this)
            .setRequestCode(1122)
            .show(parentFragmentManager, false)
    }

    private fun handleImagePicked(data: Intent?) {
        // A result with no data or no URI leads to no navigation.
        data?.data?.let {
            navigate(ChatWallpaperHomeDirections.ACTIONS.previewAction(it.toString()))
        }
    }

    private fun setupClickListeners() {
        binding.apply {
            firstCard.setOnClickListener { onShowColorsClick(it) }
            secondCard.setOnClickListener { onShowPhotosClick(it) }
            primaryButton.setOnClickListener { onPickImageClick(it) }
            secondaryButton.setOnClickListener { onRestoreDefaultClick(it) }
        }
    }
}

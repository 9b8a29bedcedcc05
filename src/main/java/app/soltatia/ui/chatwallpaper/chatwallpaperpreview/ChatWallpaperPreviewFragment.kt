/*
 * Previews a chosen chat wallpaper behind a fixed set of sample chat messages. The wallpaper
 * string arrives as a navigation argument and is drawn either as a background color or as a loaded
 * image. The sample texts come from string resources, and their times are hard-coded. The primary
 * button only navigates back. The secondary button hands the string to the parent view model,
 * whose class is the same one the options screen names, and both screens return the hosting
 * activity as the store owner.
 */
package app.soltatia.ui.chatwallpaper.chatwallpaperpreview

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.soltatia.R
import app.soltatia.extensions.containsHash
import app.soltatia.extensions.loadImage
import app.soltatia.ui.chatwallpaper.ChatWallpaperActivity
import base.BaseChildFragment
import base.ChatWallpaperPreviewViewModel
import app.soltatia.databinding.CardActionsBinding
import app.chat.wallpaper.WallpaperViewModel
import wallpaperpreview.ChatWallpaperPreviewFragmentArgs

class ChatWallpaperPreviewFragment :
  BaseChildFragment<CardActionsBinding, ChatWallpaperPreviewViewModel, WallpaperViewModel>() {

  companion object

  private val args by navArgs<ChatWallpaperPreviewFragmentArgs>()

  override fun getViewModelClass(): Class<ChatWallpaperPreviewViewModel>
      = ChatWallpaperPreviewViewModel::class.java

  override fun getLayoutRes() = R.layout.fragment_chat_wallpaper_preview

  override fun getParentViewModelClass(): Class<WallpaperViewModel>
      = WallpaperViewModel::class.java

  override fun getViewModelStoreOwner(): ViewModelStoreOwner
      = activity as ChatWallpaperActivity

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    bindContent()
    bindClickListeners()
    requireActivity().setTitle(R.string.label_preview)
  }

  private fun bindContent() {
    bindWallpaper()
    bindOwnMessage()
    bindOtherMessage()
    bindSecondMessage()
  }

  private fun bindWallpaper() {
    // Color codes are shown as a plain background, anything else is loaded as an image
    if (args.chatWallpaper.containsHash()) {
      // Color.parseColor accepts forms such as #RRGGBB or #AARRGGBB and throws
      // IllegalArgumentException for anything it cannot parse, so a malformed color string
      // reaching this branch ends here with that exception.
      binding.heroImage.setBackgroundColor(Color.parseColor(args.chatWallpaper))
    } else {
      binding.heroImage.loadImage(args.chatWallpaper)
    }
  }

  private fun bindClickListeners() {
    binding.primaryButton.setOnClickListener {
      findNavController().navigateUp()
    }

    binding.secondaryButton.setOnClickListener {
      // The screen stays open after this call, since no navigation happens here.
      parentViewModel.saveWallpaper(args.chatWallpaper)
    }
  }

  private fun bindOwnMessage() {
    binding.headerSection.timeText.text = "6:42pm"
    binding.headerSection.nameText.text = getString(R.string.preview_text_me)
  }

  private fun bindOtherMessage() {
    binding.leftPanel.nameText.text = "6:43pm"
    binding.leftPanel.groupUserInfo.visibility = View.VISIBLE
    // INVISIBLE hides the avatar but keeps its space, so the message keeps the indent it would
    // have with an avatar shown.
    binding.leftPanel.memberBinding.avatar.visibility = View.INVISIBLE
    binding.leftPanel.timestampText.visibility = View.VISIBLE
    binding.leftPanel.bodyText.text = getString(R.string.preview_text_other_1)
    binding.leftPanel.footerText.text = getString(R.string.preview_text_other_user_name)
    binding.leftPanel.timestampText.text = getString(R.string.preview_text_other_user_name_initials)
  }

  private fun bindSecondMessage() {
    binding.rightPanel.nameText.text = "6:43pm"
    // GONE, unlike INVISIBLE, removes the user info block from the layout, so this panel reserves
    // no space for it.
    binding.rightPanel.groupUserInfo.visibility = View.GONE
    binding.rightPanel.bodyText.text = getString(R.string.preview_text_other_2)
  }

}

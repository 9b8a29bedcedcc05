/*
 * Shows the chat wallpaper choices in a three-column grid and opens a preview for the one tapped.
 * The showColors navigation argument decides between solid colors and the image library. That flag
 * sets the activity title and is passed to the view model. The view model's wallpaper list is
 * observed and pushed into the adapter. The fragment is handed to the adapter as its click
 * listener, and a click sends the chosen wallpaper string to the preview screen through the
 * generated directions.
 */
package app.soltatia.ui.chatwallpaper.chatwallpaperoptions

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import app.soltatia.R
import app.soltatia.ui.chatwallpaper.ChatWallpaperActivity
import app.soltatia.utils.toNonNullLiveData
import base.BaseChildFragment
import app.soltatia.databinding.RecyclerBinding
import app.chat.wallpaper.WallpaperViewModel
import wallpaperoptions.ChatWallpaperOptionsAdapter
import wallpaperoptions.ChatWallpaperOptionsFragmentArgs
import wallpaperoptions.ChatWallpaperOptionsViewModel

class ChatWallpaperOptionsFragment :
  BaseChildFragment<RecyclerBinding, ChatWallpaperOptionsViewModel, WallpaperViewModel>(),
  ChatWallpaperOptionsItemClickListener {

  private val args: ChatWallpaperOptionsFragmentArgs by navArgs()
  private lateinit var wallpaperAdapter: ChatWallpaperOptionsAdapter

  override fun getViewModelClass(): Class<ChatWallpaperOptionsViewModel>
      = ChatWallpaperOptionsViewModel::class.java

  override fun getLayoutRes() = R.layout.fragment_chat_wallpaper_options

  override fun getParentViewModelClass(): Class<WallpaperViewModel>
      = WallpaperViewModel::class.java

  override fun getViewModelStoreOwner(): ViewModelStoreOwner
      = activity as ChatWallpaperActivity

  /**
   * Setup must run first, because the observer writes into the lateinit adapter; observing before
   * setupRecyclerView would throw as soon as a list is delivered.
   */
  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    setupRecyclerView()
    updateTitle()
    observeWallpapers()
  }

  /**
   * The string is passed on unchanged as the preview's chatWallpaper argument.
   */
  override fun onChatWallpaperClick(chatWallpaper: String) {
    navigate(ChatWallpaperOptionsFragmentDirections.actionToChatWallpaperPreview(chatWallpaper))
  }

  private fun updateTitle() {
    requireActivity().setTitle(if (args.showColors) R.string.label_solid_colors else R.string.label_wallpaper_library)
    viewModel.updateShowColors(args.showColors)
  }

  private fun observeWallpapers() {
    viewModel.chatWallpapers.toNonNullLiveData().observe(this) { chatWallpapers ->
      wallpaperAdapter.setOptions(chatWallpapers)
    }
  }

  private fun setupRecyclerView() {
    wallpaperAdapter = ChatWallpaperOptionsAdapter(this)
    binding.listChatWallpapers.layoutManager = GridLayoutManager(requireContext(), 3)
    binding.listChatWallpapers.adapter = wallpaperAdapter
  }

}

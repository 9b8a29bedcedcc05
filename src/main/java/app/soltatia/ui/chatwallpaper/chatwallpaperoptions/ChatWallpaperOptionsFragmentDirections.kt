/*
 * Builds the navigation action from the options screen to the preview, carrying the chosen
 * wallpaper string under the key chatWallpaper. The private constructor leaves the companion
 * factory as the only way to create it.
 */
package app.soltatia.ui.chatwallpaper.chatwallpaperoptions

import android.os.Bundle
import androidx.navigation.NavDirections
import app.soltatia.R

class ChatWallpaperOptionsFragmentDirections private constructor() {
  private data class ActionChatWallpaperOptionsFragmentToChatWallpaperPreviewFragment(
    private val chatWallpaper: String
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_chatWallpaperOptionsFragment_to_chatWallpaperPreviewFragment

    /**
     * Each call builds a fresh Bundle holding the single string argument.
     */
    override fun getArguments(): Bundle
      = run {
        val result = Bundle()
        result.putString("chatWallpaper", this.chatWallpaper)
        return result
      }
  }

  companion object {
    fun actionToChatWallpaperPreview(chatWallpaper: String): NavDirections =
        ActionChatWallpaperOptionsFragmentToChatWallpaperPreviewFragment(chatWallpaper)
  }
}

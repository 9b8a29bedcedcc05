/*
 * Reports a tapped chat wallpaper option as its string value.
 */
package app.soltatia.ui.chatwallpaper.chatwallpaperoptions

interface ChatWallpaperOptionsItemClickListener {
  fun onChatWallpaperClick(chatWallpaper: String)
}

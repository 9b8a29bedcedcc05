/*
 * Stores, reads and deletes a chat wallpaper string keyed by channel URL.
 */
package app.soltatia.data

interface ChatLocalSource {
  suspend fun getChatWallpaper(channelUrl: String): String?
  suspend fun deleteChatWallpaper(channelUrl: String): Any?
  suspend fun saveChatWallpaper(channelUrl: String, wallpaper: String): Any?
}

/*
 * Delegates wallpaper reads, saves and deletes to the local source, returning whatever the source
 * returns.
 */
package app.soltatia.repository

import app.soltatia.data.ChatLocalSource

// Chat persistence wrapper.
class ChatRepository(private val chatLocalSource: ChatLocalSource) {
    suspend fun deleteChatWallpaper(channelUrl: String) {
        chatLocalSource.deleteChatWallpaper(channelUrl)
    }

    suspend fun getChatWallpaper(channelUrl: String) =
        chatLocalSource.getChatWallpaper(channelUrl)

    /**
     * Takes a chatId, while get and delete take a channelUrl; each value is passed through
     * unchanged.
     */
    suspend fun saveChatWallpaper(chatId: String, imageUrl: String) {
        chatLocalSource.saveChatWallpaper(chatId, imageUrl)
    }
}

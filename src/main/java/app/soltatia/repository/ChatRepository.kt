package app.soltatia.repository

import app.soltatia.data.ChatLocalSource

// Chat persistence wrapper.
class ChatRepository(private val chatLocalSource: ChatLocalSource) {
    /**
     * Block body, so the caller gets Unit and no result from the local source.
     */
    suspend fun clearChatHistory(teamId: String) {
        chatLocalSource.deleteChatWallpaper(teamId)
    }

    suspend fun getChatMessages(teamId: String) =
        chatLocalSource.getChatWallpaper(teamId)

    suspend fun markChatRead(chatId: String, imageUrl: String) {
        chatLocalSource.saveChatWallpaper(chatId, imageUrl)
    }
}

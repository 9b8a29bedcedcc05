package u3

import app.soltatia.repository.ChatRepository
import app.soltatia.usecases.BaseUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UpdateChatWallpaperUseCase(private val chatRepo: ChatRepository) : BaseUseCase {

    data class ChatParams(val channelUrl: String, val chatWallpaper: String)

    /**
     * Passes channelUrl and chatWallpaper to saveChatWallpaper in that order, on the IO dispatcher;
     * the caller suspends until it completes.
     */
    suspend fun updateChatWallpaper(params: ChatParams) {
        return withContext(Dispatchers.IO) {
            chatRepo.saveChatWallpaper(params.channelUrl, params.chatWallpaper)
        }
    }
}

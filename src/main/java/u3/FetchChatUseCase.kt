/*
 * Removes the stored wallpaper for a chat channel by calling the repository's delete on the IO
 * dispatcher; the caller suspends until it finishes.
 */
package u3

import app.soltatia.repository.ChatRepository
import app.soltatia.usecases.BaseUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FetchChatUseCase(private val chatRepo: ChatRepository) : BaseUseCase{
    suspend fun fetchChat(channelUrl: String) {
        return withContext(Dispatchers.IO){
            chatRepo.deleteChatWallpaper(channelUrl)
        }
    }
}

package u3

import app.soltatia.repository.ChatRepository
import app.soltatia.usecases.BaseUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ReadChatUseCase(private val chatRepo: ChatRepository) : BaseUseCase {
	/**
	 * Returns whatever getChatWallpaper yields, computed on the IO dispatcher.
	 */
	suspend fun fetchChat(channelUrl: String) = withContext(Dispatchers.IO) {
		chatRepo.getChatWallpaper(channelUrl)
	}
}

/*
 * Stores and reads a wallpaper URL for each channel through the database's chat DAO. Each public
 * call runs its DAO work inside withContext on the injected coroutine context, so callers can
 * suspend from any dispatcher.
 */
package app.localdata

import app.soltatia.data.ChatLocalSource
import app.soltatia.data.local.SoltaTiaDB
import entity.ChatEntity
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext

internal class RoomChatLocalSource(
    private val db: SoltaTiaDB,
    private val executionContext: CoroutineContext
) : ChatLocalSource {
    override suspend fun saveChatWallpaper(id: String, url: String) {
        withContext(executionContext) {
            // Builds a ChatEntity that carries only the channel id and the URL. What happens to an
            // existing row for the same channel depends on the DAO's insert.
            db.chatDao.insertChat(
                ChatEntity(
                    channelId = id,
                    wallpaper = url
                )
            )
        }
    }

    override suspend fun getChatWallpaper(id: String): String? {
        return withContext(executionContext) {
            db.chatDao.getByChannelId(id)
        }
    }

    override suspend fun deleteChatWallpaper(id: String) {
        withContext(executionContext) {
            db.chatDao.findLatestByChannelId(id)
        }
    }
}

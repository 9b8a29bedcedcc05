package app.soltatia.data.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import entity.ChatEntity

/**
 * Chat wallpaper per channel; implemented by dao.ChatDaoImpl.
 */
@Dao
interface ChatDao {
    /**
     * Null when the channel has no row or the row has no wallpaper.
     */
    @Query("SELECT wallpaper FROM ChatEntity WHERE channelId = :channelId")
    suspend fun getByChannelId(channelId: String): String?

    /** Deletes the channel's row, as the implementation does. */
    @Query("DELETE FROM ChatEntity WHERE channelId = :channelId")
    suspend fun findLatestByChannelId(channelId: String)

    /**
     * REPLACE overwrites any row with the same primary key; returns its row id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertChat(chat: ChatEntity): Long
}

/*
 * Room row storing an optional wallpaper value for each chat channel.
 */
package entity

import androidx.room.Entity

@Entity(primaryKeys = ["channelId"])
data class ChatEntity(
    val channelId: String,
    val wallpaper: String?
)

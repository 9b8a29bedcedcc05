package entity

/**
 * A null wallpaper is passed on unchanged.
 */
data class ChatEntity(
    val channelId: String,
    val wallpaper: String?
)

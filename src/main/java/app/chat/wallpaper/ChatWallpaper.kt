/*
 * An optional wallpaper image url and colour, both null by default.
 */
package app.chat.wallpaper

data class ChatWallpaper(
    val url: String? = null,
    val colour: String? = null,
)

package wallpaperpreview

import android.os.Bundle
import androidx.navigation.NavArgs

/** The preview screen's navigation argument: the chosen wallpaper, a colour code or an image URI. */
data class ChatWallpaperPreviewFragmentArgs(val chatWallpaper: String) : NavArgs {
    fun toBundle() = Bundle().apply { putString("chatWallpaper", chatWallpaper) }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ChatWallpaperPreviewFragmentArgs {
            bundle.classLoader = ChatWallpaperPreviewFragmentArgs::class.java.classLoader
            // getString gives null both for an absent key and for a stored null. Either case
            // throws IllegalArgumentException here instead of reaching the screen.
            val chatWallpaper = requireNotNull(bundle.getString("chatWallpaper")) { "Argument \"chatWallpaper\" is missing or null" }
            return ChatWallpaperPreviewFragmentArgs(chatWallpaper)
        }
    }
}

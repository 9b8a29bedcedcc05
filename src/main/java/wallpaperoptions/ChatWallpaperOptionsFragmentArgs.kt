/*
 * Turns the options screen's showColors flag into a Bundle and back, under the key "showColors".
 */
package wallpaperoptions

import android.os.Bundle
import androidx.navigation.NavArgs

/** The options screen's navigation argument: whether it lists solid colours or library images. */
data class ChatWallpaperOptionsFragmentArgs(val showColors: Boolean) : NavArgs {
    fun toBundle() = Bundle().apply { putBoolean("showColors", showColors) }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ChatWallpaperOptionsFragmentArgs {
            // Sets the bundle's class loader before any value is read from it.
            bundle.classLoader = ChatWallpaperOptionsFragmentArgs::class.java.classLoader
            // getBoolean alone would return false for a missing key, so absence is rejected
            // explicitly.
            require(bundle.containsKey("showColors")) { "Required argument \"showColors\" is missing and does not have an android:defaultValue" }
            return ChatWallpaperOptionsFragmentArgs(bundle.getBoolean("showColors"))
        }
    }
}

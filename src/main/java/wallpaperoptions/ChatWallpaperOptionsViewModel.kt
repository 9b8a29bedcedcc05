package wallpaperoptions

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.soltatia.utils.ColorPalette
import base.BaseViewModel
import javax.inject.Inject

/**
 * The wallpapers the options list shows: colour codes for the solid colours, or the library
 * images as resource URIs.
 */
class ChatWallpaperOptionsViewModel @Inject constructor() : BaseViewModel() {
    private val mutableChatWallpapers = MutableLiveData<List<String>>()
    val chatWallpapers: LiveData<List<String>> = mutableChatWallpapers

    fun updateShowColors(showColors: Boolean) {
        mutableChatWallpapers.value = if (showColors) {
            ColorPalette.paletteEntries
        } else {
            ColorPalette.paletteNames.map { "android.resource://app.soltatia/drawable/$it" }
        }
    }
}

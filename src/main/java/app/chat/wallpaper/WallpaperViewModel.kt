/*
 * Saves a wallpaper string for the chat named by channelUrl, then reads the chat back and
 * publishes the result through wallpaper. Set channelUrl first, because while it is empty saving
 * does nothing.
 */
package app.chat.wallpaper

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import u3.ReadChatUseCase
import u3.UpdateChatWallpaperUseCase

class WallpaperViewModel @Inject constructor(
    private val getWallpaperUseCase: ReadChatUseCase,
    private val saveWallpaperUseCase: UpdateChatWallpaperUseCase
) : BaseViewModel() {

    private val mutableWallpaper = MutableLiveData<String?>()
    val wallpaper: LiveData<String?> = mutableWallpaper

    var channelUrl: String = ""

    private suspend fun loadWallpaper() {
        if (channelUrl.isNotEmpty()) {
            // A null result leaves the earlier value in place. Setting value directly works
            // because this only runs inside viewModelScope, which uses the main dispatcher.
            getWallpaperUseCase.fetchChat(channelUrl)?.let { mutableWallpaper.value = it }
        }
    }

    fun saveWallpaper(chatWallpaper: String) {
        if (channelUrl.isNotEmpty()) {
            viewModelScope.launch {
                val params = UpdateChatWallpaperUseCase.ChatParams(channelUrl, chatWallpaper)
                saveWallpaperUseCase.updateChatWallpaper(params)
                // The reload comes after the update, so observers get the stored value rather than
                // the requested one.
                loadWallpaper()
            }
        }
    }
}

package app.soltatia.ui.home.chat

import android.os.SystemClock
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.soltatia.extensions.launchWithHandler
import base.BaseViewModel
import app.chat.preview.ChannelListLoader
import kotlinx.coroutines.Dispatchers
import app.push.SendBirdChatManager
import javax.inject.Inject

class ChatViewModel @Inject constructor(
    private val sendBirdClient: SendBirdChatManager,
    private val channelMessagesFetcher: ChannelListLoader
) : BaseViewModel() {
    private val mutableChannels = MutableLiveData<ChatViewState>()
    val channels: LiveData<ChatViewState> = mutableChannels
    private var lastClickTime = 0L

    /**
     * connect starts with the view model, before any fetch is asked for; each fetch connects again
     * when the chat has been disconnected since (a reply from a notification disconnects it).
     */
    init {
        connect()
    }

    private fun connect() {
        viewModelScope.launchWithHandler(Dispatchers.IO) {
            sendBirdClient.setupUIKitAdapter()
        }
    }

    fun fetchChannels() {
        viewModelScope.launchWithHandler(Dispatchers.IO) {
            // postValue is used because this runs on Dispatchers.IO; observers may see only the
            // latest of values posted in quick succession.
            mutableChannels.postValue(ChatViewState.Loading(true))
            try {
                sendBirdClient.setupUIKitAdapter()
                val channels = channelMessagesFetcher.loadChannelItems()
                mutableChannels.postValue(ChatViewState.ChannelsLoaded(channels))
            } catch (e: Exception) {
                mutableChannels.postValue(ChatViewState.Error(e))
            }
        }
    }

    // True when called again within 200 ms; otherwise records the current time.
    fun isThrottled() =
        if (SystemClock.elapsedRealtime() - lastClickTime < 200) {
            true
        } else {
            lastClickTime = SystemClock.elapsedRealtime()
            false
        }
}

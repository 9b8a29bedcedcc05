/*
 * Lists the states ChatViewModel posts: loading, failure holding its exception, or the loaded
 * channel items.
 */
package app.soltatia.ui.home.chat

import app.chat.preview.ChannelItem

sealed class ChatViewState {
    class Loading(private val isLoading: Boolean) : ChatViewState()
    class Error(private val exception: Exception) : ChatViewState()
    class ChannelsLoaded(val channels: List<ChannelItem>) : ChatViewState()
}

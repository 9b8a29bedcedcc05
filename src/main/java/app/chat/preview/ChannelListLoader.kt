package app.chat.preview

import android.content.Context
import com.sendbird.android.BaseMessage
import com.sendbird.android.GroupChannel
import com.sendbird.android.GroupChannelListQuery
import com.sendbird.android.PreviousMessageListQuery
import com.sendbird.android.SendBirdException
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import logging.ErrorLogger

class ChannelListLoader(private val context: Context) {

    // Call this method to load channels and get them as ChannelItem objects
    suspend fun loadChannelItems(): List<ChannelItem> {
        val fetchedChannels = queryChannels()
        // Skips mapping when the query failed or returned nothing.
        if (fetchedChannels.isEmpty()) return emptyList()
        return mapChannels(fetchedChannels, context)
    }

    // Creates a GroupChannelListQuery with preset settings
    private fun createQuery(): GroupChannelListQuery {
        return GroupChannel.createMyGroupChannelListQuery().apply {
            setIncludeEmpty(true)
            setOrder(GroupChannelListQuery.Order.LATEST_LAST_MESSAGE)  // Order by latest messages
            // Only one page of channels is fetched; channels beyond this limit are never listed.
            setLimit(100)

        }
    }

    // Makes the query asynchronous with coroutines
    private suspend fun queryChannels(): List<GroupChannel> = suspendCoroutine { q ->
        createQuery().next { list, e ->
            e?.let { ErrorLogger.log(it) }
            // Errors become an empty list, so callers cannot tell a failure from having no
            // channels.
            when {
                e != null -> q.resume(emptyList())  // Handle error
                list.isNotEmpty() -> q.resume(list)   // Successfully fetched channels
                else -> q.resume(emptyList())         // No channels found
            }
        }
    }

    // Maps each GroupChannel into a ChannelItem object and sorts by date
    private suspend fun mapChannels(channels: List<GroupChannel>, context: Context): List<ChannelItem> {
        // Items are filled one at a time; a channel without a last message waits for its own query
        // before the next starts.
        return channels.map { channel -> createItem(channel, context) }
            .sortedByDescending { it.date }  // Sort by latest date
    }

    // Creates a ChannelItem from a GroupChannel
    private suspend fun createItem(channel: GroupChannel, context: Context): ChannelItem {
        return ChannelItem().apply {
            channelUrl = channel.url
            unreadMessageCount = channel.unreadMessageCount
            title = channel.name
        }.let { fillItem(channel, it, context) }
    }

    // Fills the ChannelItem with a last message or the most recent one
    private suspend fun fillItem(channel: GroupChannel, item: ChannelItem, context: Context): ChannelItem {
        val lastMessage = channel.lastMessage
        // Without a cached last message the channel's history is queried for its most recent
        // message.
        return if (lastMessage != null) {
            fillLastMessage(item, lastMessage, context)
        } else {
            fillPreviousMessage(channel, item, context)
        }
    }

    // Sets the date on the ChannelItem and fills the rest from the sender or the message
    private fun fillLastMessage(item: ChannelItem, message: BaseMessage, context: Context): ChannelItem {
        // The date comes from the message, so a channel with no messages keeps date 0 and sorts
        // last.
        item.date = message.createdAt
        val sender = message.sender
        if (sender != null) {
            LastMessagePreview.setPreviewFromSender(sender, message, item, context)
        } else {
            LastMessagePreview.setPreviewFromMessage(message, item, context)
        }
        return item
    }

    // If no last message, loads the previous one
    private suspend fun fillPreviousMessage(channel: GroupChannel, item: ChannelItem, context: Context): ChannelItem = suspendCoroutine { q ->
        channel.createPreviousMessageListQuery().load(1, true, object : PreviousMessageListQuery.MessageListQueryResult {
            override fun onResult(list: List<BaseMessage>?, e: SendBirdException?) {
                // On an error or empty history the item is returned with only its URL, name and
                // unread count filled.
                if (!list.isNullOrEmpty()) {
                    val message = list.first()
                    // This is set before the preview helpers run, which may overwrite it.
                    item.lastMessage = message.message
                    fillLastMessage(item, message, context)  // Fill with last message
                }
                // Resumed on every path, so the coroutine never hangs waiting for the query.
                q.resume(item)
            }
        })
    }
}

/*
 * Holds one channel's preview data: URL, title, last message, date, unread count.
 */
package app.chat.preview

data class ChannelItem(
    var channelUrl: String = "",
    var title: String = "",
    var lastMessage: String = "",
    var date: Long = 0L,
    private val count: String = "",
    var unreadMessageCount: Int = 0
)

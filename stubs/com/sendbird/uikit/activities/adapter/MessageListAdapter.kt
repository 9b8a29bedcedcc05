/*
 * Replacement for Sendbird UIKit's message list adapter (not served): a channel's messages, oldest
 * first, with UIKit's view types: 0/1 a text message of mine/another's, 2/3 a file, 4/5 an image,
 * 6/7 a video, 8 an admin message. Types it has no row for get a plain text row. Each row is bound
 * with the message, then with the messages around it, then its reactions.
 */
package com.sendbird.uikit.activities.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.sendbird.android.AdminMessage
import com.sendbird.android.BaseChannel
import com.sendbird.android.BaseMessage
import com.sendbird.android.FileMessage
import com.sendbird.android.SendBird
import com.sendbird.uikit.consts.MessageGroupType
import viewholder.BaseMessageViewHolder

open class MessageListAdapter : RecyclerView.Adapter<BaseMessageViewHolder>() {
    private var channel: BaseChannel? = null
    private var messages: List<BaseMessage> = emptyList()

    fun setItems(channel: BaseChannel, messages: List<BaseMessage>) {
        this.channel = channel
        this.messages = messages
        notifyDataSetChanged()
    }

    fun getItem(position: Int): BaseMessage? = messages.getOrNull(position)

    override fun getItemCount(): Int = messages.size

    override fun getItemViewType(position: Int): Int {
        val message = messages[position]
        val mine = if (message.sender?.userId == SendBird.getCurrentUser()?.userId) 0 else 1
        return when {
            message is AdminMessage -> 8
            message is FileMessage && message.url.isImage() -> 4 + mine
            message is FileMessage && message.url.isVideo() -> 6 + mine
            message is FileMessage -> 2 + mine
            else -> mine
        }
    }

    private fun String?.isImage() = this != null && Regex("\\.(jpe?g|png|gif|webp)$|^content:|/images?/", RegexOption.IGNORE_CASE).containsMatchIn(this)

    private fun String?.isVideo() = this != null && Regex("\\.(mp4|3gp|webm|mkv)$", RegexOption.IGNORE_CASE).containsMatchIn(this)

    /**
     * The view type is ignored, so every row is the same plain text view showing only the text or
     * a file's name; UIKit creates a different view holder for each view type.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseMessageViewHolder =
        PlainMessageHolder(TextView(parent.context))

    override fun onBindViewHolder(holder: BaseMessageViewHolder, position: Int) {
        val message = messages[position]
        val previous = getItem(position - 1)
        val next = getItem(position + 1)
        holder.bind(channel, message, groupType(previous, message, next))
        holder.bindMessage(channel, previous, message, next)
        holder.bindReactions(channel, previous, message, next)
    }

    private fun sameRun(a: BaseMessage?, b: BaseMessage?) =
        a != null && b != null && a.sender != null && a.sender?.userId == b.sender?.userId &&
            Math.abs(a.createdAt - b.createdAt) < 60_000

    private fun groupType(previous: BaseMessage?, message: BaseMessage, next: BaseMessage?): MessageGroupType {
        val withPrevious = sameRun(previous, message)
        val withNext = sameRun(message, next)
        return when {
            withPrevious && withNext -> MessageGroupType.GROUPING_TYPE_BODY
            withNext -> MessageGroupType.GROUPING_TYPE_HEAD
            withPrevious -> MessageGroupType.GROUPING_TYPE_TAIL
            else -> MessageGroupType.GROUPING_TYPE_SINGLE
        }
    }

    private class PlainMessageHolder(private val text: TextView) : BaseMessageViewHolder(text) {
        override fun getCardView(): View = text

        override fun bind(channel: BaseChannel?, baseMessage: BaseMessage, type: MessageGroupType?) {
            text.text = (baseMessage as? FileMessage)?.name ?: baseMessage.message
        }
    }
}

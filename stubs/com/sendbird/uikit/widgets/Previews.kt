/*
 * Replacement for Sendbird UIKit's small views (not served): admin and timeline lines, the channel
 * and message previews, user rows and reactions, each a plain TextView filled by its static
 * binding adapter.
 */
package com.sendbird.uikit.widgets

import android.content.Context
import android.text.format.DateFormat
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.sendbird.android.AdminMessage
import com.sendbird.android.BaseMessage
import com.sendbird.android.Emoji
import com.sendbird.android.FileMessage
import com.sendbird.android.GroupChannel
import com.sendbird.android.Reaction
import com.sendbird.android.User
import com.sendbird.uikit.interfaces.UserInfo

class AdminMessageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatTextView(context, attrs) {
    companion object {
        @JvmStatic fun drawMessage(view: AdminMessageView, message: AdminMessage?) { view.text = message?.message }
    }
}

class OpenChannelAdminMessageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatTextView(context, attrs) {
    companion object {
        @JvmStatic fun drawMessage(view: OpenChannelAdminMessageView, message: AdminMessage?) { view.text = message?.message }
    }
}

/** The day a run of messages starts. */
class TimelineMessageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatTextView(context, attrs) {
    companion object {
        @JvmStatic fun drawTimeline(view: TimelineMessageView, message: BaseMessage?) {
            view.text = message?.let { DateFormat.getMediumDateFormat(view.context).format(it.createdAt) }
        }
    }
}

private fun BaseMessage.previewText() = (this as? FileMessage)?.name ?: message

/** A channel's name, its last message and its unread count. */
class ChannelPreview @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatTextView(context, attrs) {
    companion object {
        @JvmStatic fun drawChannel(view: ChannelPreview, channel: GroupChannel?) {
            view.text = channel?.let {
                // Name, last message and unread count are stacked as lines of one text, with the
                // count left out at zero; UIKit's ChannelPreview lays out a cover image, title,
                // last message, time and unread badge in separate views.
                listOfNotNull(it.name, it.lastMessage?.previewText(), it.unreadMessageCount.takeIf { n -> n > 0 }?.toString()).joinToString("\n")
            }
        }
    }
}

/** A message's sender, text and time. */
class MessagePreview @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatTextView(context, attrs) {
    companion object {
        @JvmStatic fun drawMessage(view: MessagePreview, message: BaseMessage?) {
            view.text = message?.let {
                listOfNotNull(it.sender?.nickname, it.previewText(), DateFormat.getTimeFormat(view.context).format(it.createdAt)).joinToString("\n")
            }
        }
    }
}

/** A user's nickname; muted users are dimmed and the selected one is marked selected. */
class UserPreview @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatTextView(context, attrs) {
    companion object {
        @JvmStatic fun drawUser(view: UserPreview, user: UserInfo?, muted: Boolean, selected: Boolean) {
            view.text = user?.nickname?.takeIf { it.isNotEmpty() } ?: user?.userId
            view.alpha = if (muted) 0.5f else 1f
            view.isSelected = selected
        }
    }
}

class EmoijReactionUserView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatTextView(context, attrs) {
    companion object {
        @JvmStatic fun drawUser(view: EmoijReactionUserView, user: User?) {
            view.text = user?.nickname?.takeIf { it.isNotEmpty() } ?: user?.userId
        }
    }
}

class EmojiView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatTextView(context, attrs) {
    companion object {
        /**
         * Shows the emoji's key as text, unlike UIKit, which loads the emoji's image from its URL.
         */
        @JvmStatic fun drawEmoji(view: EmojiView, emoji: Emoji?) { view.text = emoji?.key }
    }
}

/** A reaction's key and how many chose it. */
class EmojiReactionView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatTextView(context, attrs) {
    companion object {
        @JvmStatic fun drawReaction(view: EmojiReactionView, reaction: Reaction?) {
            // Writes the key and count as one text, unlike UIKit, which shows the emoji's image
            // beside the count.
            view.text = reaction?.let { "${it.key} ${it.userIds.size}" }
        }
    }
}

class EmojiReactionCountView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatTextView(context, attrs) {
    companion object {
        @JvmStatic fun drawCount(view: EmojiReactionCountView, reaction: Reaction?) {
            view.text = reaction?.userIds?.size?.toString()
        }
    }
}

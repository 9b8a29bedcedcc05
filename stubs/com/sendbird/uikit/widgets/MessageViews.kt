/*
 * Replacement for Sendbird UIKit's message views (not served): plain Views filled from a message,
 * the sender's nickname, the text (or the file's name), the time and, for an image, the image
 * loaded with Glide. The UIKit layouts name these classes; MessageBindingAdapter and
 * OpenChannelMessageBindingAdapter are the static binding adapters that fill them.
 */
package com.sendbird.uikit.widgets

import android.content.Context
import android.text.format.DateFormat
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.bumptech.glide.Glide
import com.sendbird.android.BaseMessage
import com.sendbird.android.FileMessage
import com.sendbird.android.GroupChannel
import com.sendbird.android.OpenChannel
import com.sendbird.uikit.consts.MessageGroupType
import com.sendbird.uikit.model.HighlightMessageInfo

/** A message: the sender's nickname (shown at the head of a run), the text, the image, the time. */
open class MessageContentView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    private val senderText = TextView(context)
    private val bodyText = TextView(context)
    private val image = ImageView(context)
    private val timeText = TextView(context)

    init {
        orientation = VERTICAL
        addView(senderText)
        addView(bodyText)
        addView(image, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        addView(timeText)
    }

    fun draw(message: BaseMessage?, groupType: MessageGroupType?) {
        val head = groupType == null || groupType == MessageGroupType.GROUPING_TYPE_SINGLE || groupType == MessageGroupType.GROUPING_TYPE_HEAD
        senderText.text = message?.sender?.nickname
        senderText.visibility = if (head && message?.sender != null) VISIBLE else GONE
        val file = message as? FileMessage
        bodyText.text = file?.name ?: message?.message
        image.visibility = if (file != null) VISIBLE else GONE
        if (file != null) Glide.with(image).load(file.url).into(image)
        timeText.text = message?.let { DateFormat.getTimeFormat(context).format(it.createdAt) }
    }
}

class MyUserMessageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : MessageContentView(context, attrs)
class OtherUserMessageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : MessageContentView(context, attrs)
class MyFileMessageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : MessageContentView(context, attrs)
class OtherFileMessageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : MessageContentView(context, attrs)
class MyImageFileMessageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : MessageContentView(context, attrs)
class OtherImageFileMessageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : MessageContentView(context, attrs)
class MyVideoFileMessageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : MessageContentView(context, attrs)
class OtherVideoFileMessageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : MessageContentView(context, attrs)
class OpenChannelUserMessageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : MessageContentView(context, attrs)
class OpenChannelFileMessageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : MessageContentView(context, attrs)
class OpenChannelImageFileMessageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : MessageContentView(context, attrs)

/** Fills the message views of a group channel. */
object MessageBindingAdapter {
    @JvmStatic
    fun drawFileMessage(view: MessageContentView, message: FileMessage?, channel: GroupChannel?, groupType: MessageGroupType?) =
        view.draw(message, groupType)

    @JvmStatic
    fun drawMessage(view: MessageContentView, message: BaseMessage?, channel: GroupChannel?, groupType: MessageGroupType?, highlight: HighlightMessageInfo?) =
        view.draw(message, groupType)
}

/** Fills the message views of an open channel. */
object OpenChannelMessageBindingAdapter {
    @JvmStatic
    fun drawMessage(view: MessageContentView, message: BaseMessage?, channel: OpenChannel?, groupType: MessageGroupType?) =
        view.draw(message, groupType)
}

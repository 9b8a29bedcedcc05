/*
 * Binds a row that holds only text: the message's text goes into one text view, and that same view
 * is returned as the card view. No time, click or reaction handling is attached, so the only state
 * set on each bind is that text.
 */
package chat.workoutphoto

import android.view.View
import com.sendbird.android.BaseChannel
import com.sendbird.android.BaseMessage
import com.sendbird.uikit.consts.MessageGroupType
import app.soltatia.databinding.UserJoinedItemBinding
import viewholder.BaseMessageViewHolder

class SimpleTextViewHolder(
    private val viewBinding: UserJoinedItemBinding
) : BaseMessageViewHolder(viewBinding.root) {

    override fun getCardView(): View = viewBinding.tvMessage

    override fun validateMessage(channel: BaseChannel?, baseMessage: BaseMessage, type: MessageGroupType?) {
    }

    override fun bindMessage(channel: BaseChannel?, previousMessage: BaseMessage?, message: BaseMessage, nextMessage: BaseMessage?) {
        super.bindMessage(channel, previousMessage, message, nextMessage)
        viewBinding.tvMessage.text = message.message


    }



}

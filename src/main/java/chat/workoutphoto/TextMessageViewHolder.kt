/*
 * Binds the current user's own text message: it shows the send time and the message body, and it
 * rebuilds reaction chips from the message's reaction list. A long press on the card sends the
 * shared ChatItemClickListener a QuickReaction that offers copy and delete but not save, tagged as
 * MessageType.TEXT. All listeners are set in bindMessage and capture that binding's channel and
 * message.
 */
package chat.workoutphoto

import android.view.View
import app.display.formatClockTimeMillis
import app.soltatia.communications.sendbird.channelui.customchannel.ChatItemClickListener
import app.soltatia.communications.sendbird.channelui.customchannel.MessageType
import app.soltatia.communications.sendbird.channelui.customchannel.QuickReaction
import app.soltatia.databinding.MessageMeBinding
import chat2.createReactionChip
import com.sendbird.android.BaseChannel
import com.sendbird.android.BaseMessage
import com.sendbird.android.Reaction
import com.sendbird.uikit.consts.MessageGroupType
import viewholder.BaseMessageViewHolder

class TextMessageViewHolder(
    private val viewBinding: MessageMeBinding,
    private val chatItemClickListener: ChatItemClickListener
) : BaseMessageViewHolder(viewBinding.root) {

    private fun addReactionChip(reaction: Reaction, channel: BaseChannel?, message: BaseMessage) {
        val chip = createReactionChip(viewBinding.reactionsView, reaction, channel, message, chatItemClickListener)
        viewBinding.reactionsView.addView(chip)
    }

    override fun getCardView(): View = viewBinding.card

    private fun onTextLongClick(channel: BaseChannel?, message: BaseMessage, it: View): Boolean {
        // Save is off because a text message has no file; the returned true consumes the long
        // press.
        chatItemClickListener.onChatItemLongClick(QuickReaction(
                isCopyRequired = true, isDeleteRequired = true, isSaveRequired = false,), channel, message, messageType = MessageType.TEXT)
        return true
    }

    override fun validateMessage(channel: BaseChannel?, baseMessage: BaseMessage, type: MessageGroupType?) {
    }

    override fun bindMessage(channel: BaseChannel?, previousMessage: BaseMessage?, message: BaseMessage, nextMessage: BaseMessage?) {
        super.bindMessage(channel, previousMessage, message, nextMessage)
        viewBinding.timeText.text = message.createdAt.formatClockTimeMillis()
        // nameText holds the message body here, not a name.
        viewBinding.nameText.text = message.message
        viewBinding.card.setOnLongClickListener {
           onTextLongClick(channel, message, it)
        }

        // With a null reaction list, the chips from the previous binding stay as they are; an
        // empty list hides the row.
        message.reactions?.let { reactions ->
            viewBinding.reactionsView.removeAllViews()
            if (reactions.isNotEmpty()) {
                viewBinding.reactionsView.visibility = View.VISIBLE
                reactions.forEach { React ->
                    addReactionChip(React, channel, message)
                }
            } else viewBinding.reactionsView.visibility = View.GONE
        }
    }

}

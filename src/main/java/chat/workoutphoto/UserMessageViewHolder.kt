/*
 * Binds a text message from another user, and collapses the sender header across consecutive
 * messages. When the header is shown, bindSenderInfo sets the nickname and then bindAvatar fills
 * the avatar, preferring the listener's user lookup over a TruncatedUser built from the profile
 * URL. The time, the body and the reaction chips are set on every bind. A long press offers only
 * copy.
 */
package chat.workoutphoto

import android.view.View
import app.display.formatClockTimeMillis
import app.soltatia.communications.sendbird.channelui.customchannel.ChatItemClickListener
import app.soltatia.communications.sendbird.channelui.customchannel.QuickReaction
import app.soltatia.databinding.MessageOtherViewBinding
import app.soltatia.domain.TruncatedUser
import app.soltatia.widgets.AvatarImageView
import chat2.createReactionChip
import com.sendbird.android.BaseChannel
import com.sendbird.android.BaseMessage
import com.sendbird.android.Reaction
import com.sendbird.android.Sender
import com.sendbird.uikit.consts.MessageGroupType
import viewholder.BaseMessageViewHolder

class UserMessageViewHolder(
    private val viewBinding: MessageOtherViewBinding,
    private val chatItemClickListener: ChatItemClickListener
)  : BaseMessageViewHolder(viewBinding.root) {


    private fun addReactionChip(reaction: Reaction, channel: BaseChannel?, message: BaseMessage) {
        val chip = createReactionChip(viewBinding.reactionsView, reaction, channel, message, chatItemClickListener)
        viewBinding.reactionsView.addView(chip)
    }

    override fun getCardView(): View = viewBinding.card

    /**
     * Copy only: no delete or save for another user's text; returning true consumes the long
     * press.
     */
    private fun onUserLongClick(channel: BaseChannel?, message: BaseMessage, it: View): Boolean {
        chatItemClickListener.onChatItemLongClick(QuickReaction(
            isCopyRequired = true, isDeleteRequired = false, isSaveRequired = false,), channel, message)
        return true
    }

    /**
     * Makes the header group visible again, since a reused holder may have hidden it for a
     * continued message.
     */
    private fun bindSenderInfo(sender: Sender){
        viewBinding.groupUserInfo.visibility = View.VISIBLE
        viewBinding.footerText.text = sender.nickname

        val userId = sender.userId
        val profileUrl = sender.profileUrl

        bindAvatar(userId, profileUrl)
    }

    private fun bindAvatar(userId: String, profileUrl: String) {

        val avatarImageView = viewBinding.memberBinding.avatar
        avatarImageView.setRingStrokeSize(AvatarImageView.RingStrokeSize.Medium)

        // Fall back to a minimal user built from the sender's profile image
        val user = chatItemClickListener.getUserInfo(userId) ?: TruncatedUser(imageURL = profileUrl)

        avatarImageView.setUser(user)
    }

    override fun validateMessage(channel: BaseChannel?, baseMessage: BaseMessage, type: MessageGroupType?) {
    }

    override fun bindMessage(channel: BaseChannel?, previousMessage: BaseMessage?, message: BaseMessage, nextMessage: BaseMessage?) {
        super.bindMessage(channel, previousMessage, message, nextMessage)


        // The sender header is hidden when the previous message has a sender with the same nickname
        val isContinues = previousMessage?.sender
            ?.let { it.nickname == message.sender.nickname } == true
        // For senders A, A, B the second A hides the header and B shows it. A null previous
        // message or a null previous sender gives false, so the header is shown.
        if (!isContinues) {
            bindSenderInfo(message.sender)
        } else
            viewBinding.groupUserInfo.visibility = View.GONE

        // nameText holds the time here and bodyText the message text.
        viewBinding.nameText.text  = message.createdAt.formatClockTimeMillis()
        viewBinding.bodyText.text  = message.message

        viewBinding.card.setOnLongClickListener {
            onUserLongClick(channel, message, it)
        }
        // With a null reaction list the row keeps its previous chips; an empty list hides the row
        // with GONE.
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

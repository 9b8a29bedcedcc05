/*
 * Binds an image message from another user. The header shows the send time, the sender's nickname
 * and an avatar, and the card loads the file URL while a spinner and an error view toggle through
 * a load listener. Reaction chips are rebuilt from the message's reaction list. A long press
 * offers copy and save but not delete, and a tap opens the full-screen viewer only when the
 * message has a URL. For the avatar, the listener's user lookup is tried first, and on a null
 * result a TruncatedUser is built from the sender's profile URL.
 */
package chat.workoutphoto

import android.view.View
import app.display.formatClockTimeMillis
import app.soltatia.communications.sendbird.channelui.customchannel.ChatItemClickListener
import app.soltatia.communications.sendbird.channelui.customchannel.QuickReaction
import app.soltatia.communications.sendbird.channelui.viewholder.chatviewholder.helper.LoaderState
import app.soltatia.databinding.ItemImageOtherViewBinding
import app.soltatia.domain.TruncatedUser
import app.soltatia.extensions.loadImage
import app.soltatia.ui.ImageViewerActivity
import app.soltatia.widgets.AvatarImageView
import chat2.createDrawableListener
import chat2.createReactionChip
import com.sendbird.android.BaseChannel
import com.sendbird.android.BaseMessage
import com.sendbird.android.FileMessage
import com.sendbird.android.Reaction
import com.sendbird.uikit.consts.MessageGroupType
import viewholder.BaseMessageViewHolder

class UserImageViewHolder(
    private val viewBinding: ItemImageOtherViewBinding,
    private val chatItemClickListener: ChatItemClickListener
) : BaseMessageViewHolder(viewBinding.root) {

    private fun addReactionChip(reaction: Reaction, channel: BaseChannel?, message: BaseMessage) {
        val chip = createReactionChip(viewBinding.reactionsView, reaction, channel, message, chatItemClickListener)
        viewBinding.reactionsView.addView(chip)
    }

    override fun getCardView(): View = viewBinding.card

    private fun onFileLongClick(message: BaseMessage, channel: BaseChannel?, it: View?): Boolean {
        // Non-file messages send nothing; the URL and file name feed the save action.
        if (message is FileMessage) {
            chatItemClickListener.onChatItemLongClick(
                QuickReaction(
                    isCopyRequired = true,
                    isDeleteRequired = false,
                    isSaveRequired = true,
                    imageFileUrl = message.url,
                    imageFileName = message.name,
                ), channel, message
            )
        }

        return true
    }

    private fun onImageClick(it: View, imageUrl: String) {
        ImageViewerActivity.start(it.context, imageUrl)
    }

    /**
     * Sets the ring size before the user, then prefers the full user returned by the listener for
     * this id.
     */
    private fun bindAvatar(userId: String, profileUrl: String) {

        val avatarImageView = viewBinding.includedHeader.avatar
        avatarImageView.setRingStrokeSize(AvatarImageView.RingStrokeSize.Medium)

        // Fall back to a minimal user built from the sender's profile image
        val user = chatItemClickListener.getUserInfo(userId) ?: TruncatedUser(imageURL = profileUrl)

        avatarImageView.setUser(user)
    }

    override fun validateMessage(channel: BaseChannel?, baseMessage: BaseMessage, type: MessageGroupType?) {
    }

    override fun bindMessage(channel: BaseChannel?, previousMessage: BaseMessage?, message: BaseMessage, nextMessage: BaseMessage?) {
        super.bindMessage(channel, previousMessage, message, nextMessage)

        // textLabelOne holds the time and textLabelTwo the nickname.
        viewBinding.textLabelOne.text = message.createdAt.formatClockTimeMillis()
        viewBinding.textLabelTwo.text = message.sender.nickname

        val userId = message.sender.userId

        bindAvatar(userId, message.sender.profileUrl)

        viewBinding.card.setOnLongClickListener {
            onFileLongClick(message, channel, it)
        }

        // Old chips are removed before new ones are added so that a reused holder does not stack
        // them.
        message.reactions?.let { reactions ->
            viewBinding.reactionsView.removeAllViews()
            if (reactions.isNotEmpty()) {
                viewBinding.reactionsView.visibility = View.VISIBLE
                reactions.forEach { React ->
                    addReactionChip(React, channel, message)
                }
            } else viewBinding.reactionsView.visibility = View.GONE
        }

        // The cast throws ClassCastException for a non-file message, after the header, long-press
        // and reaction steps have already been applied.
        val fileMessage = message as FileMessage

        // Reset to loading before each load, since a reused holder may still show the error view
        // from its last image.
        viewBinding.progressImage.visibility = View.VISIBLE
        viewBinding.imageError.visibility    = View.GONE

        val listener = createDrawableListener(
            object : LoaderState {
                // As in the own-image holder, a failed load shows the error view.
                override fun onLoadFailed() {
                    viewBinding.progressImage.visibility = View.GONE
                    viewBinding.imageError.visibility    = View.VISIBLE
                }

                override fun onResourceReady(any: Any?) {
                    viewBinding.progressImage.visibility = View.GONE
                    viewBinding.imageError.visibility    = View.GONE
                }
            }
        )


        viewBinding.ivImage.loadImage(fileMessage.url,listener = listener)

       // The tap handler is registered only when the URL is non-null; it passes that captured URL
       // to the viewer instead of casting again as the own-image holder does.
       fileMessage.url?.let {
            viewBinding.card.setOnClickListener {v-> onImageClick(v, it) }
        }
    }

}

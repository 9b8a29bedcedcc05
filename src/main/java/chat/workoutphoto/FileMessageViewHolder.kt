/*
 * Binds the current user's own image message into a card: it shows the send time, loads the file
 * URL into the image view while a load listener switches between a spinner and an error view, and
 * rebuilds reaction chips from the message's reaction list. A long press passes the shared
 * ChatItemClickListener a QuickReaction that offers copy, delete and save, and a tap opens
 * ImageViewerActivity for the same URL. Both touch listeners are set inside bindMessage and
 * capture that binding's message and channel.
 */
package chat.workoutphoto

import android.view.View
import app.display.formatClockTimeMillis
import app.soltatia.communications.sendbird.channelui.customchannel.ChatItemClickListener
import app.soltatia.communications.sendbird.channelui.customchannel.MessageType
import app.soltatia.communications.sendbird.channelui.customchannel.QuickReaction
import app.soltatia.communications.sendbird.channelui.viewholder.chatviewholder.helper.LoaderState
import app.soltatia.databinding.MeImageItemBinding
import app.soltatia.extensions.loadImage
import app.soltatia.ui.ImageViewerActivity
import chat2.createDrawableListener
import chat2.createReactionChip
import com.sendbird.android.BaseChannel
import com.sendbird.android.BaseMessage
import com.sendbird.android.FileMessage
import com.sendbird.android.Reaction
import com.sendbird.uikit.consts.MessageGroupType
import viewholder.BaseMessageViewHolder

class FileMessageViewHolder(
    private val viewBinding: MeImageItemBinding,
    private val chatItemClickListener: ChatItemClickListener
) : BaseMessageViewHolder(viewBinding.root) {

    /**
     * Appends one chip per call, so chips follow the order of the reaction list; the caller clears
     * the container before the loop.
     */
    private fun addReactionChip(reaction: Reaction, channel: BaseChannel?, message: BaseMessage) {
        val chip = createReactionChip(viewBinding.reactionsView, reaction, channel, message, chatItemClickListener)
        viewBinding.reactionsView.addView(chip)
    }

    override fun getCardView(): View = viewBinding.card

    private fun onFileLongClick(message: BaseMessage, channel: BaseChannel?, it: View?): Boolean {
        // Only a FileMessage supplies the URL and file name that the save action needs; any other
        // message sends nothing to the listener.
        if (message is FileMessage) {
            chatItemClickListener.onChatItemLongClick(
                QuickReaction(
                    isCopyRequired = true,
                    isDeleteRequired = true,
                    isSaveRequired = true,
                    imageFileUrl = message.url,
                    imageFileName = message.name,
                ), channel, message, messageType = MessageType.IMAGE
            )
        }

        // Returning true consumes the long press, so the card's tap listener does not also open
        // the viewer.
        return true
    }

    private fun onImageClick(message: BaseMessage, it: View) {
        ImageViewerActivity.start(it.context, (message as FileMessage).url)
    }

    override fun validateMessage(channel: BaseChannel?, baseMessage: BaseMessage, type: MessageGroupType?) {
    }

    override fun bindMessage(channel: BaseChannel?, previousMessage: BaseMessage?, message: BaseMessage, nextMessage: BaseMessage?) {
        super.bindMessage(channel, previousMessage, message, nextMessage)
        viewBinding.countText.text = message.createdAt.formatClockTimeMillis()

        viewBinding.card.setOnLongClickListener {
            onFileLongClick(message, channel, it)
        }

        // Runs only when the message carries a reaction list: old chips are removed first so a
        // reused holder does not stack them, and an empty list hides the row with GONE.
        message.reactions?.let { reactions ->
            viewBinding.reactionsView.removeAllViews()
            if (reactions.isNotEmpty()) {
                viewBinding.reactionsView.visibility = View.VISIBLE
                reactions.forEach { React ->
                    addReactionChip(React, channel, message)
                }
            } else viewBinding.reactionsView.visibility = View.GONE
        }

        // Binding needs a FileMessage; any other type throws ClassCastException here, after the
        // time, long-press and reaction steps have already run.
        val fileMessage = message as FileMessage

        // Reset to the loading state before each load, since a reused holder may still show the
        // error view from its last image; the listener below settles the final state.
        viewBinding.progressImage.visibility = View.VISIBLE
        viewBinding.imageError.visibility    = View.GONE

        val listener = createDrawableListener(
            object : LoaderState {
                // A failed load hides the spinner and shows the error view.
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

        viewBinding.card.setOnClickListener {
            onImageClick(message, it)
        }

    }
}

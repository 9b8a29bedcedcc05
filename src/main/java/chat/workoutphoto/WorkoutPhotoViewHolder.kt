package chat.workoutphoto

import android.view.View
import androidx.core.view.isVisible
import app.soltatia.communications.sendbird.channelui.customchannel.ChatItemClickListener
import app.soltatia.communications.sendbird.channelui.customchannel.MessageType
import app.soltatia.communications.sendbird.channelui.customchannel.QuickReaction
import app.soltatia.communications.sendbird.channelui.viewholder.chatviewholder.helper.LoaderState
import app.soltatia.extensions.loadImage
import app.soltatia.ui.ImageViewerActivity
import chat2.createDrawableListener
import chat2.createReactionChip
import chat2.workoutPhotoData
import com.sendbird.android.BaseChannel
import com.sendbird.android.BaseMessage
import com.sendbird.android.Reaction
import com.sendbird.uikit.consts.MessageGroupType
import app.soltatia.databinding.WorkoutImageItemBinding
import app.display.formatClockTimeMillis
import app.push.ChatUsers
import viewholder.BaseMessageViewHolder

/**
 * Shows a chat message that carries a workout photo: it sets which side the image sits on and how
 * reactions flow based on the sender, loads the image with progress and error states, adds
 * reaction chips, and opens long-press quick actions.
 */
class WorkoutPhotoViewHolder(
    private val viewBinding : WorkoutImageItemBinding,
    private val chatItemClickListener: ChatItemClickListener,
): BaseMessageViewHolder(viewBinding.root) {


    /**
     * Layout and image are only set when the message has workout photo data. The timestamp and
     * long-press handler are set for every message.
     */
    override fun bind(
        channel: BaseChannel?,
        baseMessage: BaseMessage,
        type: MessageGroupType?
    ) {
        baseMessage.workoutPhotoData?.let { items ->
            items.userDetails?.let { details ->
                if(ChatUsers.isCurrentUser(details.uid)) {
                    viewBinding.reactionsView.layoutDirection = View.LAYOUT_DIRECTION_RTL

                    viewBinding.startView.isVisible = true
                    viewBinding.endView.isVisible = false
                } else{
                    viewBinding.reactionsView.layoutDirection = View.LAYOUT_DIRECTION_LTR

                    viewBinding.startView.isVisible = false
                    viewBinding.endView.isVisible = true
                }
            }


            // With no photo URL, the image is not reloaded. The progress and error views also keep
            // whatever state the last bound message left them in.
            items.workoutPhotoUrl?.let {
                progress(it)
            }
        }

        messageText(channel, baseMessage)
    }

    /**
     * Shows the spinner and hides the error icon before the request starts. The loader callback
     * then hides the spinner on either outcome, and shows the error icon only when loading fails.
     */
    private fun progress(imageUrl: String) {
        viewBinding.progressImage.visibility = View.VISIBLE
        viewBinding.imageError.visibility = View.GONE

        val listener = createDrawableListener(object : LoaderState{
            override fun onLoadFailed() {
                viewBinding.progressImage.visibility = View.GONE
                viewBinding.imageError.visibility = View.VISIBLE

            }

            override fun onResourceReady(state: Any?) {
                viewBinding.progressImage.visibility = View.GONE
                viewBinding.imageError.visibility = View.GONE
            }
        })
        viewBinding.ivImage.loadImage(imageUrl,listener = listener)
        // Tapping the card opens the full-screen viewer with the same URL that was loaded into the
        // thumbnail.
        viewBinding.card.setOnClickListener { ImageViewerActivity.start(it.context, imageUrl) }

    }

    override fun getCardView(): View {
        return viewBinding.card
    }

    /**
     * Runs the base reaction binding first. It then writes the timestamp again and rebuilds the
     * chip row from the message's current reactions.
     */
    override fun bindReactions(
        channel: BaseChannel?,
        messageParent: BaseMessage?,
        message: BaseMessage,
        messageType: BaseMessage?
    ) {
        super.bindReactions(channel, messageParent, message, messageType)

        viewBinding.countText.text = message.createdAt.formatClockTimeMillis()

        // A null reactions list returns here, before the row is cleared, so any chips already in
        // the row stay as they are.
        val reactions = message.reactions ?: return

        // All chips are removed before new ones are added, so rebinding never adds duplicates. An
        // empty list hides the row.
        viewBinding.reactionsView.removeAllViews()
        if (reactions.isNotEmpty()) {
            viewBinding.reactionsView.visibility = View.VISIBLE
            reactions.forEach { reaction -> addReactionChip(reaction, channel, message) }
        } else {
            viewBinding.reactionsView.visibility = View.GONE
        }
    }

    private fun addReactionChip(reaction: Reaction, channel: BaseChannel?, message: BaseMessage) {
        val chip = createReactionChip(
            viewBinding.reactionsView,
            reaction,
            channel,
            message,
            chatItemClickListener,
        )
        viewBinding.reactionsView.addView(chip)
    }


    private fun messageText(channel: BaseChannel?, baseMessage: BaseMessage) {
        viewBinding.countText.text = baseMessage.createdAt.formatClockTimeMillis()
        // Returning true consumes the long press, even when the message has no photo data and no
        // quick actions are sent.
        viewBinding.card.setOnLongClickListener {

            var quickReaction: QuickReaction
            baseMessage.workoutPhotoData?.let { items ->
                if( ChatUsers.isCurrentUser(items.userDetails?.uid)){
                    quickReaction = createQuickReaction( isCurrentUser = true, items.workoutPhotoUrl)

                }else {
                    quickReaction = createQuickReaction( isCurrentUser = false, items.workoutPhotoUrl)
                }
                chatItemClickListener.onChatItemLongClick(
                    quickReaction, channel, baseMessage, messageType = MessageType.IMAGE
                )

            }
            true

        }
    }


    /**
     * Copy and save are always offered. Delete is offered only for the current user's own message,
     * so another sender's photo gets copy and save only.
     */
    private fun createQuickReaction( isCurrentUser : Boolean, imageFileUrl :String? ): QuickReaction {
        return QuickReaction(
            isCopyRequired = true,
            isDeleteRequired = isCurrentUser,
            isSaveRequired = true,
            imageFileUrl = imageFileUrl,
        )
    }
}

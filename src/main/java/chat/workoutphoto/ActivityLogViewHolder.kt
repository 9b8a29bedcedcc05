/*
 * Fills a workout card from the message's activity-log data each time the holder is bound. It also
 * wires a long press that asks the chat click listener to offer saving the card.
 */
package chat.workoutphoto

import android.view.View
import app.display.formatClockTimeMillis
import app.soltatia.communications.sendbird.channelui.customchannel.ChatItemClickListener
import app.soltatia.communications.sendbird.channelui.customchannel.QuickReaction
import app.soltatia.databinding.ChatWorkoutCardBinding
import chat2.activityLogData
import com.sendbird.android.BaseChannel
import com.sendbird.android.BaseMessage
import com.sendbird.uikit.consts.MessageGroupType
import viewholder.BaseMessageViewHolder

/**
 * The card the backend posts when a team member logs a workout: who, what, the energy and the
 * team's progress to the challenge target. A long press offers to save the card as an image.
 */
class ActivityLogViewHolder(
    private val viewBinding: ChatWorkoutCardBinding,
    private val chatItemClickListener: ChatItemClickListener
) : BaseMessageViewHolder(viewBinding.root) {

    override fun getCardView(): View = viewBinding.rootLayout

    override fun bind(channel: BaseChannel?, baseMessage: BaseMessage, type: MessageGroupType?) {
        // With no activity-log data, every field binds null and the progress bar shows 0.
        val data = baseMessage.activityLogData
        viewBinding.avatarView.setUser(data?.userDetails)
        viewBinding.nameView.text = data?.userDetails?.displayName
        viewBinding.titleView.text = data?.activity?.activityType
        // The energy is cut, not rounded: 245.8 shows as 245.
        viewBinding.caloriesView.text = data?.activity?.energy?.toLong()?.toString()
        viewBinding.subtitleView.text = baseMessage.createdAt.formatClockTimeMillis()
        val target = data?.challengeTarget ?: 0.0
        viewBinding.progressBar.max = 100
        // Team energy as a percent of the target: 450 of 600 gives 75, and 900 of 600 is clamped
        // to 100. A missing or zero target shows 0 rather than dividing by it.
        viewBinding.progressBar.progress =
            if (target > 0) ((data?.challengeTotalEnergy ?: 0.0) * 100 / target).toInt().coerceIn(0, 100) else 0
        viewBinding.rootLayout.setOnLongClickListener {
            if (channel != null) {
                chatItemClickListener.onChatItemLongClick(QuickReaction(isSaveRequired = true), channel, baseMessage, viewBinding.rootLayout)
            }
            // Returning true consumes the press even when no channel is known.
            true
        }
    }
}

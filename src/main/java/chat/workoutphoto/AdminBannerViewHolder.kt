package chat.workoutphoto

import android.view.View
import androidx.core.view.isVisible
import app.display.formatClockTimeMillis
import app.soltatia.databinding.AdminBannerItemBinding
import chat2.dailyBannerData
import com.sendbird.android.BaseChannel
import com.sendbird.android.BaseMessage
import com.sendbird.uikit.consts.MessageGroupType
import viewholder.BaseMessageViewHolder

/**
 * The daily banner the challenge posts to its team channel: its message, and for a challenge with
 * a target the team's energy against that target and the end date.
 */
class AdminBannerViewHolder(
    private val viewBinding: AdminBannerItemBinding
) : BaseMessageViewHolder(viewBinding.root) {

    override fun getCardView(): View = viewBinding.root

    override fun bind(channel: BaseChannel?, baseMessage: BaseMessage, type: MessageGroupType?) {
        val data = baseMessage.dailyBannerData
        // Without parsed banner data, the plain message text is shown.
        viewBinding.title.text = data?.message ?: baseMessage.message
        viewBinding.time.text = baseMessage.createdAt.formatClockTimeMillis()
        // Stats are hidden for an infinite challenge. A null isInfiniteChallenge counts as finite.
        viewBinding.statsGroup.isVisible = data != null && data.isInfiniteChallenge != true
        if (data != null) {
            // Both values are truncated, so 1234.7 against 5000.0 shows as "1234 / 5000".
            viewBinding.calories.text = "${data.energyTotal.toLong()} / ${data.target.toLong()}"
            viewBinding.remTime.text = data.endDate
        }
    }
}

package app.soltatia.ui.home.chat

import androidx.recyclerview.widget.DiffUtil
import app.chat.preview.ChannelItem

object ChatItemDiff {
    val diffCallback = DiffCallback()
    class DiffCallback : DiffUtil.ItemCallback<ChannelItem>() {
        // Identity here compares whole items, so any change to an item counts as a removed and
        // inserted row rather than an update.
        override fun areItemsTheSame(
            oldItem: ChannelItem,
            newItem: ChannelItem
        ): Boolean  = oldItem == newItem

        // Contents compare only channelUrl, so items already judged the same are never rebound.
        override fun areContentsTheSame(
            oldItem: ChannelItem,
            newItem: ChannelItem
        ): Boolean = oldItem.channelUrl == newItem.channelUrl
    }
}

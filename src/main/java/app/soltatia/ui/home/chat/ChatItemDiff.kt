package app.soltatia.ui.home.chat

import androidx.recyclerview.widget.DiffUtil
import app.chat.preview.ChannelItem

object ChatItemDiff {
    val diffCallback = DiffCallback()
    class DiffCallback : DiffUtil.ItemCallback<ChannelItem>() {
        // Identity here compares channelUrl, so a changed item in the same channel counts as an
        // update rather than a removed and inserted row.
        override fun areItemsTheSame(
            oldItem: ChannelItem,
            newItem: ChannelItem
        ): Boolean  = oldItem.channelUrl == newItem.channelUrl

        // Contents compare whole items, so any change to an item rebinds its row.
        override fun areContentsTheSame(
            oldItem: ChannelItem,
            newItem: ChannelItem
        ): Boolean = oldItem == newItem
    }
}

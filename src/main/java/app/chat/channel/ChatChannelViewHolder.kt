/*
 * Fills one channel row from a ChannelItem: the title, the last message, a relative date, and an
 * unread badge that shows only when the count is at least one. The generic bind casts its argument
 * and hands it to bindChannel.
 */
package app.chat.channel

import android.view.View
import app.chat.preview.ChannelItem
import app.display.formatRelativeDate
import app.soltatia.R
import app.soltatia.databinding.ChannelItemViewBinding
import adapter.BaseViewHolder

class ChatChannelViewHolder(private val binding: ChannelItemViewBinding) :
    BaseViewHolder(binding.root) {

    override fun bind(item: Any?) {
        // The cast fails for null or for any object that is not a ChannelItem.
        bindChannel(item as ChannelItem)
    }

    fun bindChannel(data: ChannelItem) {
        val channel = data
        val hasUnread = data.unreadMessageCount >= 1
        binding.statusText.text = channel.title
        binding.bottomDivider.visibility = if (hasUnread) View.VISIBLE else View.GONE
        if (hasUnread) {
            val count = data.unreadMessageCount
            binding.nameText.visibility = View.VISIBLE

            // Count is already at least one here, so 42 shows "42" and 150 shows the more_than_99
            // string.
            binding.nameText.text = if (count in 1..99) {
                count.toString()
            } else {
                binding.nameText.context.getString(R.string.more_than_99)
            }
        } else {
            binding.nameText.visibility = View.GONE
        }
        binding.timeText.text = data.lastMessage
        binding.valueText.text = formatRelativeDate(binding.valueText.context, data.date)
    }
}

/*
 * Shows channel items as rows in a RecyclerView, diffing successive lists with ChatItemDiff, and
 * reports a tapped row by passing that row's channelUrl to listener.
 */
package app.soltatia.ui.home.chat

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import app.soltatia.extensions.setDebouncedClickListener
import app.chat.preview.ChannelItem
import app.soltatia.databinding.ChannelItemViewBinding
import app.chat.channel.ChatChannelViewHolder

internal class ChatAdapter(
    private val viewModel: ChatViewModel,
    val listener: (String) -> Unit,
) :
    ListAdapter<ChannelItem, ChatChannelViewHolder>(ChatItemDiff.diffCallback) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChatChannelViewHolder {
        // The last argument is false because the RecyclerView attaches the row view itself when it
        // lays it out.
        val binding: ChannelItemViewBinding =
            ChannelItemViewBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        return ChatChannelViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: ChatChannelViewHolder,
        position: Int
    ) {
        val item = getItem(position)
        holder.bindChannel(item)
        holder.run {
            // A new listener is set at every bind and replaces the previous one, so a recycled row
            // reports the URL of the item it now shows.
            itemView.setDebouncedClickListener {
                listener(item.channelUrl)
            }
        }
    }
}

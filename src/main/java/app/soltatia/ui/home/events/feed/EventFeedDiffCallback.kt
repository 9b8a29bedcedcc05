/*
 * Diffs feed items for the list adapter: items match on post id, contents on equal posts, ignoring
 * the isUserAuthor flag.
 */
package app.soltatia.ui.home.events.feed

import androidx.recyclerview.widget.DiffUtil

class EventFeedDiffCallback : DiffUtil.ItemCallback<EventFeedItem>() {
    override fun areItemsTheSame(oldItem: EventFeedItem, newItem: EventFeedItem): Boolean {
        return oldItem.post.id == newItem.post.id
    }

    override fun areContentsTheSame(oldItem: EventFeedItem, newItem: EventFeedItem): Boolean {
        return oldItem.post == newItem.post
    }
}

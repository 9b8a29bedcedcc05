/*
 * Shows EventFeedItem rows through ListAdapter diffing, optionally inflating them in a themed
 * context. Click handlers are attached once per holder in onCreateViewHolder. When fired, they
 * look up the current item by adapter position, so rebinding needs no new listeners. Row taps and
 * the overflow popup's edit and delete choices go to the one OnPostClickListener given to
 * setListener. If none is set, clicks do nothing.
 */
package app.soltatia.ui.home.events.feed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.appcompat.view.ContextThemeWrapper
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.soltatia.utils.AndroidUtils
import app.soltatia.databinding.EventRowBinding
import app.soltatia.databinding.ViewPostMenuBinding

class PostFeedAdapter(
    private val themeResId: Int? = null,
    private val isAdmin: Boolean = true
) : ListAdapter<EventFeedItem, PostViewHolder>(EventFeedDiffCallback()) {

    private var listener: OnPostClickListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PostViewHolder {
        // A non-null themeResId wraps the parent context so rows take that theme instead of the
        // RecyclerView's.
        val context = if (themeResId != null) {
            ContextThemeWrapper(parent.context, themeResId)
        } else parent.context

        val binding = EventRowBinding.inflate(LayoutInflater.from(context), parent, false)
        return PostViewHolder(binding).apply {
            binding.eventRow.btnOverflow.setOnClickListener {
                // NO_POSITION means the holder is being removed or is not laid out yet, so getItem
                // would fail.
                if (absoluteAdapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                val item = getItem(absoluteAdapterPosition)
                // The menu opens only for posts the user wrote. Other rows ignore the overflow
                // tap.
                if (item.isUserAuthor) {
                    showPopupMenu(it, item)
                }
            }

            binding.root.setOnClickListener {
                if (absoluteAdapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                val item = getItem(absoluteAdapterPosition)
                listener?.onPostClick(item.post, item.isUserAuthor)
            }
        }
    }

    override fun onBindViewHolder(holder: PostViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item, isAdmin)
    }

    fun setListener(listener: OnPostClickListener?) {
        this.listener = listener
    }

    private fun showPopupMenu(v: View, item: EventFeedItem) {
        val menuBinding = ViewPostMenuBinding.inflate(LayoutInflater.from(v.context), null, false)
        // Focusable popup 300 dp wide. Each option fires its callback, then dismisses the window.
        PopupWindow(menuBinding.getRoot(), AndroidUtils.dpToPx(300), ViewGroup.LayoutParams.WRAP_CONTENT, true)
                .apply {
                    menuBinding.secondaryText.setOnClickListener {
                        listener?.onEditClick(item.post)
                        this.dismiss()
                    }

                    menuBinding.primaryText.setOnClickListener {
                        listener?.onDeleteClick(item.post)
                        this.dismiss()
                    }

                    setOutsideTouchable(true)
                    showAsDropDown(v)
                }
    }
}

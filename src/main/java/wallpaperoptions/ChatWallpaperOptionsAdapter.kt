/*
 * Shows a grid of wallpaper choices and reports the tapped one to the listener. setOptions
 * replaces the whole list and redraws every cell. Each bound cell either fills its card with a
 * parsed colour or loads the string into the image view, depending on whether the string contains
 * a hash.
 */
package wallpaperoptions

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.soltatia.databinding.ChatWallpaperItemBinding
import app.soltatia.extensions.containsHash
import app.soltatia.extensions.loadImage
import app.soltatia.ui.chatwallpaper.chatwallpaperoptions.ChatWallpaperOptionsItemClickListener

/** One cell per wallpaper: a colour code fills the card, anything else is loaded as an image. */
class ChatWallpaperOptionsAdapter(
    private val listener: ChatWallpaperOptionsItemClickListener
) : RecyclerView.Adapter<ChatWallpaperOptionsAdapter.ViewHolder>() {
    /**
     * Starts empty, so nothing is shown until setOptions is called.
     */
    private var options: List<String> = emptyList()

    class ViewHolder(val binding: ChatWallpaperItemBinding) : RecyclerView.ViewHolder(binding.root)

    fun setOptions(chatWallpapers: List<String>) {
        options = chatWallpapers
        notifyDataSetChanged()
    }

    override fun getItemCount() = options.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ChatWallpaperItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    /**
     * A recycled holder may still show the previous item, so each branch overwrites what it uses.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val wallpaper = options[position]
        if (wallpaper.containsHash()) {
            // Color.parseColor throws IllegalArgumentException for a colour string it cannot read,
            // so such an entry fails the bind.
            holder.binding.cardView.setCardBackgroundColor(Color.parseColor(wallpaper))
            // Clears an image left behind by a holder that was last bound to an image wallpaper.
            holder.binding.imageView.setImageDrawable(null)
        } else {
            holder.binding.imageView.loadImage(wallpaper)
        }
        // The lambda captures this position's string, so a rebound holder reports its new
        // wallpaper.
        holder.binding.root.setOnClickListener { listener.onChatWallpaperClick(wallpaper) }
    }
}

/*
 * Feeds a paged list that mixes photo cells, date separator rows and placeholders for positions
 * not yet loaded. getItemViewType maps each item to a number, onCreateViewHolder builds the
 * matching holder for that number, and onBindViewHolder casts the holder back and binds the item.
 * Photo taps pass the photo URL to the listener given to the constructor. The diff callback
 * matches photos by URL and separators by their date text.
 */
package app.soltatia.ui.profile.allphotos

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.soltatia.domain.PhotosData
import app.soltatia.extensions.loadImage
import app.soltatia.extensions.setDebouncedClickListener
import base.BindingViewHolder
import app.soltatia.databinding.PagingErrorItemBinding
import app.soltatia.databinding.PhotoItemBinding
import app.soltatia.databinding.PhotoSeparatorItemBinding

class ActivityPhotosAdapter(private val listener: ActivityPhotosItemClickListener) : PagingDataAdapter<PhotoListItem, RecyclerView.ViewHolder>(PhotoItemDiffCallback) {

    interface ActivityPhotosItemClickListener {
        fun onPhotoClick(photoUrl: String?)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The casts hold only because getItemViewType chose the holder type from the same item at
        // this position. A null item is a placeholder, and nothing is bound to it.
        when (val item = getItem(position)) {
            is PhotoListItem.PhotoItem -> (holder as PhotoViewHolder).bind(item.photosData)
            is PhotoListItem.DateItem -> (holder as DateViewHolder).bindDate(item.date)
            null -> Unit
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            // The literals 1 and 2 must stay equal to VIEW_TYPE_DATE and VIEW_TYPE_PHOTO. Every
            // other number, including VIEW_TYPE_PLACEHOLDER (0), gets the paging error layout.
            1 -> {
                val photoSeparatorItemBinding = PhotoSeparatorItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                DateViewHolder(photoSeparatorItemBinding)
            }
            2 -> {
                val photoItemBinding = PhotoItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                PhotoViewHolder(photoItemBinding)
            }
            else -> {
                val pagingErrorItemBinding = PagingErrorItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                PlaceholderViewHolder(pagingErrorItemBinding)
            }
        }
    }

    /**
     * For example, a DateItem gives 1 and a DateViewHolder, while a position whose page has not
     * loaded gives 0 and a PlaceholderViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is PhotoListItem.PhotoItem -> VIEW_TYPE_PHOTO
            is PhotoListItem.DateItem -> VIEW_TYPE_DATE
            null -> VIEW_TYPE_PLACEHOLDER
        }
    }

    inner class DateViewHolder(private val binding: PhotoSeparatorItemBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bindDate(date: String) {
            binding.separatorText.text = date
        }
    }

    /**
     * Binds nothing and only shows its layout while the real item is missing.
     */
    inner class PlaceholderViewHolder(binding: PagingErrorItemBinding) : RecyclerView.ViewHolder(binding.root)

    inner class PhotoViewHolder(itemPhotoBinding: PhotoItemBinding) : BindingViewHolder<PhotoItemBinding>(itemPhotoBinding) {

        fun bind(photosData: PhotosData) {
            // The click listener is replaced on every bind, so a recycled holder reports the URL
            // of its current photo. A null URL skips image loading, but a click still reports
            // null.
            binding.let { (it as PhotoItemBinding)}.photo.run {
                setDebouncedClickListener {
                    listener.onPhotoClick(photosData.photoUrl)
                }
                photosData.photoUrl?.let { this.loadImage(it) }
            }
        }
    }

    object PhotoItemDiffCallback : DiffUtil.ItemCallback<PhotoListItem>() {

        /**
         * Relies on the equals of PhotoListItem to decide whether a visible row must be rebound.
         */
        override fun areContentsTheSame(oldItem: PhotoListItem, newItem: PhotoListItem) = oldItem == newItem

        /**
         * Two photos with the same URL count as one item, even if other fields differ. Items of
         * different kinds never match, so switching a photo to a separator is a remove plus an
         * insert.
         */
        override fun areItemsTheSame(oldItem: PhotoListItem, newItem: PhotoListItem) = when {

            (oldItem is PhotoListItem.PhotoItem && newItem is PhotoListItem.PhotoItem) ->
                oldItem.photosData.photoUrl == newItem.photosData.photoUrl
            (oldItem is PhotoListItem.DateItem && newItem is PhotoListItem.DateItem) ->
                oldItem.date == newItem.date
            else -> false
        }
    }

    companion object {
        const val VIEW_TYPE_PLACEHOLDER = 0
        const val VIEW_TYPE_PHOTO = 2
        const val VIEW_TYPE_DATE = 1
    }
}

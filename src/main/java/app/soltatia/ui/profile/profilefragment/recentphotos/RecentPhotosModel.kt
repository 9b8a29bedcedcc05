/*
 * Builds the recent-photos row of the profile list. The builder setters store the state and the
 * two click handlers, and equals and hashCode decide from the state alone whether Epoxy rebinds.
 * bindViewBinding then draws the loading header, the title and one thumbnail per loaded photo by
 * hand, because setDataBindingVariables binds nothing.
 */
package app.soltatia.ui.profile.profilefragment.recentphotos

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.soltatia.R
import app.soltatia.databinding.ImageRelativeLayoutBinding
import app.soltatia.databinding.StatsGridBinding
import app.soltatia.domain.PhotosData
import app.soltatia.extensions.loadImage
import app.soltatia.model.RecentPhotosState
import base.BindingEpoxyModel

/**
 * The profile's recent photos over item_recent_photos: a thumbnail per photo in the grid, a tap
 * on one hands its URL on, "show all" takes the click listener.
 */
class RecentPhotosModel : BindingEpoxyModel(), RecentPhotosModelBuilder {

    private var state: RecentPhotosState? = null
    private var onClick: View.OnClickListener? = null
    private var onPhotoClick: ((String?) -> Unit)? = null

    override fun getDefaultLayout() = R.layout.item_recent_photos

    override fun id(id: CharSequence?) = apply { super.id(id) }

    override fun state(state: RecentPhotosState?) = apply { this.state = state }

    override fun onClick(onClick: View.OnClickListener?) = apply { this.onClick = onClick }

    /**
     * The function passed in must take a nullable String, the photo URL; the cast is not checked
     * here.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onPhotoClick(onPhotoClick: Function1<*, *>?) =
        apply { this.onPhotoClick = onPhotoClick as ((String?) -> Unit)? }

    override fun setDataBindingVariables(binding: ViewDataBinding) = Unit

    /** Epoxy binds the model again only when it differs: a new state is a new model. */
    override fun equals(other: Any?) = super.equals(other) && (other as? RecentPhotosModel)?.state == state

    override fun hashCode() = 31 * super.hashCode() + state.hashCode()

    override fun bindViewBinding(view: Any, context: Context) {
        val binding = view as StatsGridBinding
        // Copied to a local so the is-checks below can smart-cast it.
        val state = state
        binding.headerSection.root.visibility =
            if (state is RecentPhotosState.RecentPhotosLoading) View.VISIBLE else View.GONE
        // The title stays visible while loading, on any other state and with no state; only
        // success hides it.
        binding.titleText.visibility = if (state?.isSuccess() == true) View.GONE else View.VISIBLE
        binding.footerText.setOnClickListener(onClick)
        // Cleared first because a recycled or rebound grid still holds the previous thumbnails;
        // without this they would pile up.
        binding.statsGrid.removeAllViews()
        (state as? RecentPhotosState.RecentPhotosSuccess<*>)?.photos?.forEach { photo ->
            val url = (photo as PhotosData).photoUrl
            val thumbnail = DataBindingUtil.inflate<ImageRelativeLayoutBinding>(
                LayoutInflater.from(context), R.layout.item_recent_photos_thumbnail, binding.statsGrid, false)
            thumbnail.imageAvatar.loadImage(url)
            // Each listener captures its own photo's URL.
            thumbnail.root.setOnClickListener { onPhotoClick?.invoke(url) }
            binding.statsGrid.addView(thumbnail.root)
        }
    }
}

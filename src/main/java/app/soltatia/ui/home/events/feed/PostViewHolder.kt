/*
 * Fills an event card from a feed post. The view holder sets the title line limit and hides the
 * challenge label once when it is created. After that, each bind hands the card to the companion's
 * bindPost. bindPost sets the author, date and body text, chooses the challenge label and starts
 * loading any media. Because cards are reused, every visibility is set again on each bind. When
 * loading finishes, a loader callback replaces the progress indicator with either the image or the
 * error view.
 */
package app.soltatia.ui.home.events.feed

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.soltatia.R
import app.soltatia.communications.sendbird.channelui.viewholder.chatviewholder.helper.LoaderState
import app.soltatia.databinding.EventCardBinding
import app.soltatia.databinding.EventRowBinding
import app.soltatia.domain.Post
import app.soltatia.extensions.isVideoFile
import app.soltatia.extensions.loadImage
import converters.IsoDateTimeConverter
import app.soltatia.ui.FullScreenVideoActivity
import app.soltatia.widgets.AvatarImageView
import chat2.createDrawableListener
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import java.time.format.DateTimeFormatter

class PostViewHolder(val binding: EventRowBinding) : RecyclerView.ViewHolder(binding.root) {
    init {
        binding.eventRow.apply {
            title.maxLines = 3
            challengeName.visibility = View.GONE
            // challengeName was set GONE on the line above, so the spacer always starts out GONE
            // as well.
            challengeNameSpacer.visibility = if (challengeName.visibility == View.VISIBLE) View.VISIBLE else View.GONE
        }
    }

    fun bind(item: EventFeedItem, hideChallenges: Boolean) {
        Binder.bindPost(binding.eventRow, item.post, item.isUserAuthor, hideChallenges)
    }

    internal companion object Binder {

        /**
         * Takes the card binding itself rather than the holder, so any EventCardBinding can be
         * filled this way. hideChallenges defaults to false.
         */
        fun bindPost(binding: EventCardBinding, post: Post, isUserAuthor: Boolean, hideChallenges: Boolean = false) {
            binding.apply {
                avatar.setRingStrokeSize(AvatarImageView.RingStrokeSize.Small)
                btnOverflow.visibility = if (isUserAuthor) View.VISIBLE else View.GONE
                countText.text = post.title
                val date = DateTimeFormatter.ofPattern("dd MMMM yyyy")
                // If parsing returns null, the date text is set to null.
                distanceText.text = IsoDateTimeConverter.parseDateTime(post.createdAt)?.format(date)
                title.text = post.body
                avatar.setUser(post.authorDetails)
                totalText.text = post.authorDetails?.displayName
                imageError.visibility = View.GONE
                // Only teams that include the user count toward the challenge label.
                val allOfTeams = post.teams.filter { it.isUserInTeam }
                // Display challenges only if needed
                challengeName.visibility = if (!hideChallenges && allOfTeams.isNotEmpty()) View.VISIBLE else View.GONE
                challengeNameSpacer.visibility = if (challengeName.visibility == View.VISIBLE) View.VISIBLE else View.GONE
                // With two matching teams the label is the challenges_count string formatted with
                // 2. With one it is that team's name. With none it is null, and the label is
                // already GONE.
                challengeName.text = if (allOfTeams.size > 1) root.resources.getString(R.string.challenges_count, allOfTeams.size) else allOfTeams.firstOrNull()?.name
                // Set source
                val source = post.mediaLink.takeIf { !it.isNullOrBlank() }
                // Reset on every bind so a reused card does not keep the play button from a video
                // post.
                playBtn.visibility = View.GONE
                var success = false
                if (source != null) {
                    success = true
                    // Create listener
                    val listener = createDrawableListener(object : LoaderState {
                        override fun onLoadFailed() {
                            progressImage.visibility = View.GONE
                            imageError.visibility = View.VISIBLE
                            media.visibility = View.GONE
                        }

                        override fun onResourceReady(resource: Any?) {
                            progressImage.visibility = View.GONE
                            imageError.visibility = View.GONE
                            media.visibility = View.VISIBLE
                        }
                    })
                    // Videos get a play button that opens the full screen player
                    if (source.isVideoFile()) {
                        playBtn.visibility = View.VISIBLE
                        playBtn.setOnClickListener {
                            val intent = FullScreenVideoActivity.createIntent(root.context, source)
                            root.context.startActivity(intent)
                        }
                    }
                    // Start loading image
                    media.loadImage(source, listener = listener, transformation = RoundedCorners(16))
                }
                // The media view is shown only when a source exists, and the progress indicator
                // follows it. Both stay in that state until a LoaderState callback changes them.
                media.visibility = if (success) View.VISIBLE else View.GONE
                progressImage.visibility = if (media.visibility == View.VISIBLE) View.VISIBLE else View.GONE
            }
        }
    }
}

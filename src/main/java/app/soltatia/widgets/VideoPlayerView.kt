/*
 * Plays a video from a URL in an embedded ExoPlayer and keeps a thumbnail over it until playback
 * starts or the first frame is drawn. playUrl builds and prepares a new player. setPlayer releases
 * any earlier player, binds the new one to the player view and the controls, and registers the
 * listener that drives the thumbnail, the progress bar and the control timeout. Playback pauses
 * whenever this view or an ancestor stops being visible, and the player held at the end is freed
 * only by release.
 */
package app.soltatia.widgets

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import app.soltatia.R
import app.soltatia.databinding.VideoPlayerBinding
import app.soltatia.extensions.loadBackground
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.video.VideoSize

/**
 * Widget that displays an ExoPlayer video with a thumbnail placeholder image, a progress view
 * and player controls.
 */

private val VideoPlayerBinding.playerThumbnail get() = thumbnail

class VideoPlayerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private val binding = VideoPlayerBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Only the first-frame listener reads this field; playUrl's parameter of the same name sets
     * only the player's flag, so this field must be set on its own for the listener to call play.
     */
    var playWhenReady = false

    init {
        hideProgress()
    }

    private fun hideProgress() {
        // The progress container is looked up inside the control view's layout; if there is no
        // such view, nothing happens.
        binding.playerControls.findViewById<View>(R.id.progressContainer)?.isVisible = false
    }

    private fun pausePlayer() {
        // Pause and play act on whichever player the view holds, do nothing when none is set and
        // only print any exception thrown.
        binding.player.player?.let {
            try {
                it.pause()
            } catch (t: Throwable) {
                t.printStackTrace()
            }
        }
    }

    private fun startPlayer() {
        binding.player.player?.let {
            try {
                it.play()
            } catch (t: Throwable) {
                t.printStackTrace()
            }
        }
    }

    private fun attachPlayer() {
        binding.playerControls.player = binding.player.player
    }

    /**
     * Builds a new ExoPlayer for every call; the prior player is stopped and released first.
     */
    fun playUrl(url: String, playWhenReady: Boolean = true) {
        // The new player is built and prepared before setPlayer releases the old one, so for a
        // short time two players exist.
        val player: ExoPlayer = ExoPlayer.Builder(context).build().also {
            val mediaItem: MediaItem = MediaItem.fromUri(Uri.parse(url))
            it.setMediaItem(mediaItem)
            it.prepare()
            it.playWhenReady = playWhenReady
        }

        setPlayer(player)
        binding.playerControls.hide()
    }

    private fun showProgress() {
        binding.playerControls.findViewById<View>(R.id.progressContainer)?.isVisible = true
    }

    private fun resetPlayer() {
        binding.player.player?.let {
            try {
                // Rewinds, stops and releases the previous player before a new one replaces it.
                it.seekTo(0)
                // At this point the view still holds the old player, so the controls are pointed
                // at it before it is released; setPlayer then replaces both.
                attachPlayer()
                it.stop()
                it.release()
            } catch (t: Throwable) {
                t.printStackTrace()
            }
        }
    }

    private fun setPlayListeners(player: ExoPlayer) {
        player.addListener(object : Player.Listener {
            override fun onIsPlayingChanged(isPlaying: Boolean) {
                super.onIsPlayingChanged(isPlaying)
                // While playing, the progress bar shows and the controls hide after 1500 ms; when
                // not playing, a timeout of 0 keeps the controls shown.
                if (isPlaying) {
                    showProgress()
                    binding.playerThumbnail.isVisible = false
                    binding.playerControls.showTimeoutMs = 1500
                } else {
                    binding.playerControls.showTimeoutMs = 0
                    binding.playerControls.show()
                }
            }

            override fun onVideoSizeChanged(videoSize: VideoSize) {
                // Size changes are not handled.
            }

            override fun onPlayerError(error: PlaybackException) {
                super.onPlayerError(error)
                error.printStackTrace()
            }

            override fun onRenderedFirstFrame() {
                super.onRenderedFirstFrame()

                binding.playerThumbnail.isVisible = false
                if (playWhenReady) startPlayer()
            }
        })
    }

    private fun setPlayer(player: ExoPlayer) {
        // resetPlayer acts on the player the view currently holds, so it must run before the new
        // one is assigned; the thumbnail is then shown again until the new video plays.
        resetPlayer()
        binding.playerThumbnail.visibility = View.VISIBLE

        binding.player.apply {
            this.player = player
            attachPlayer()
            setPlayListeners(player)
        }
    }

    fun release() {
        binding.player.player?.let {
            try {
                // Stops and releases unless the view's handler thread has died; handler is
                // null when the view is detached, and the player is still released then.
                if (handler?.looper?.thread?.isAlive != false) {
                    it.stop()
                    it.release()
                }
            } catch (t: Throwable) {
                t.printStackTrace()
            }
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN) {
            binding.playerControls.show()
        }

        return super.onTouchEvent(event)
    }

    override fun onVisibilityAggregated(isVisible: Boolean) {
        super.onVisibilityAggregated(isVisible)
        // Aggregated visibility covers this view and its ancestors, so hiding a parent also pauses
        // playback.
        if (!isVisible) {
            pausePlayer()
        }
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        if (visibility != View.VISIBLE) {
            pausePlayer()
        }
    }

    fun setResizeMode(resizeMode: Int) = binding.player.setResizeMode(resizeMode)


    fun setThumbnailUrl(url: String) {
        binding.playerThumbnail.apply {
            loadBackground(url)
        }
    }

}

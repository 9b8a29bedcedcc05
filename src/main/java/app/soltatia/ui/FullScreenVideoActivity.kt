/*
 * Plays one video full screen from a URL passed in the launching intent, and closes with a short
 * error message when no URL is given. Callers build the intent through createIntent, which stores
 * the URL under the private extra key that onCreate reads back, so the key never leaves this
 * class. Playback starts in onCreate, and the player is released in onDestroy.
 */
package app.soltatia.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import app.soltatia.R
import app.soltatia.databinding.VideoActivityBinding

class FullScreenVideoActivity : AppCompatActivity() {

    companion object Navigator {
        private const val EXTRA_MEDIA_URL = "extra_media_url"
        fun createIntent(context: Context, mediaUrl: String): Intent {
            val intent = Intent(context, FullScreenVideoActivity::class.java)
            intent.putExtra(EXTRA_MEDIA_URL, mediaUrl)
            return intent
        }
    }

    private lateinit var binding: VideoActivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = VideoActivityBinding.inflate(layoutInflater, null, false)
        setContentView(binding.root)

        // The elvis branch runs only when the extra is missing, because playVideo returns Unit and
        // never null.
        intent.getStringExtra(Navigator.EXTRA_MEDIA_URL)?.let(::playVideo) ?: showErrorAndFinish()
    }

    private fun showErrorAndFinish() {
        Toast.makeText(this, R.string.error_no_media_url, Toast.LENGTH_SHORT).show()
        finish()
    }

    private fun playVideo(mediaUrl: String) {
        binding.videoPlayer.playUrl(mediaUrl)
    }

    /**
     * The player is released when the activity is destroyed, whatever the route out of the screen.
     */
    override fun onDestroy() {
        binding.videoPlayer.release()
        super.onDestroy()
    }
}

/*
 * Shows one image full screen from a URL in the launching intent, with a background view visible
 * until loading ends. start puts the URL under the IMAGE_URL extra and launches the activity, and
 * onCreate reads it back, logs it and passes it to loadImage with a listener. Both listener
 * callbacks hide the background, so it goes away whether the image loads or fails.
 */
package app.soltatia.ui

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import app.soltatia.databinding.ImageViewerBinding
import app.soltatia.extensions.loadImage
import app.soltatia.ui.base.BaseAppCompatActivity
import logging.ErrorLogger
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

class ImageViewerActivity : BaseAppCompatActivity() {

    companion object Navigator {
        fun start(context: Context, imageUrl: String) {
            val intent = Intent(context, ImageViewerActivity::class.java)
            intent.putExtra("IMAGE_URL", imageUrl)
            context.startActivity(intent)
        }
    }

    private var imageUrl: String? = null
    private lateinit var binding: ImageViewerBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ImageViewerBinding.inflate(layoutInflater)
        setContentView(binding.root)

        imageUrl = intent.getStringExtra("IMAGE_URL")

        // Tapping this button only closes the viewer.
        binding.shareButton.setOnClickListener {
            finish()
        }

        ErrorLogger.log("loading workout pic $imageUrl")
        // With no URL, nothing is loaded and the background view stays visible.
        imageUrl?.let {
            binding.imageView.loadImage(it,
                    listener = object : RequestListener<Drawable> {
                        override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
                            binding.backgroundView.visibility = View.GONE
                            // Returning false leaves Glide to handle the failure itself, such as
                            // showing an error placeholder.
                            return false
                        }

                        override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                            binding.backgroundView.visibility = View.GONE
                            // Returning false here too lets Glide set the drawable on the view.
                            return false
                        }
                    })
        }
    }
}

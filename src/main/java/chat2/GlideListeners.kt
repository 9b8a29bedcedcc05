package chat2

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import app.soltatia.communications.sendbird.channelui.viewholder.chatviewholder.helper.LoaderState
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.google.firebase.crashlytics.FirebaseCrashlytics

/**
 * Creates a Glide request listener for Bitmap image loading states
 * 
 * This function returns a RequestListener that forwards load failures and
 * ready resources to the given loader state.
 * @param loaderState The LoaderState interface to receive loading state callbacks
 * @return RequestListener<Bitmap> configured with the provided loader state
 */
fun createImageListener(
    loaderState: LoaderState
) = object : RequestListener<Bitmap> {

    // Glide callback invoked when the bitmap could not be loaded.
    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Bitmap>,
        isFirstResource: Boolean
    ): Boolean {
        // On failure the loader shows its error state.
        loaderState.onLoadFailed()
        // Returning false lets Glide still apply its own error placeholder to the target.
        return false
    }

    override fun onResourceReady(
        bitmap: Bitmap,
        model: Any,
        target: Target<Bitmap>?,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean {
        loaderState.onResourceReady(bitmap)
        // False lets Glide still set the bitmap on the target itself.
        return false
    }
}

/**
 * Creates a Glide request listener for Drawable image loading states
 * 
 * This function returns a RequestListener that forwards load failures and
 * ready resources to the given loader state. Load errors are also reported
 * to Crashlytics.
 * @param loaderState The LoaderState interface to receive loading state callbacks
 * @return RequestListener<Drawable> configured with the provided loader state
 */
fun createDrawableListener(
    loaderState: LoaderState
) = object : RequestListener<Drawable> {
    // Glide callback invoked when the drawable could not be loaded.
    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable>,
        isFirstResource: Boolean
    ): Boolean {
        // Only non-null Glide errors are reported to Crashlytics.
        e?.let {
            FirebaseCrashlytics.getInstance().recordException(it)
        }
        // After reporting, the loader shows its error state, as with the bitmap listener.
        loaderState.onLoadFailed()
        // False lets Glide handle the failure further, e.g. with an error placeholder.
        return false
    }

    override fun onResourceReady(
        resource: Drawable,
        model: Any,
        target: Target<Drawable>?,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean {
        loaderState.onResourceReady(resource)
        // False lets Glide still set the drawable on the target itself.
        return false
    }
}

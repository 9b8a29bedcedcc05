package app.soltatia.extensions

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation as h_2
import com.bumptech.glide.load.resource.bitmap.CenterCrop as l_2
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition

 /**
  * Used to load images from local or remote sources and show to imageView
  */
fun ImageView.loadImage(
    any: Any?,
    drawable: Drawable? = null,
    integer: Int? = null,
    listener: RequestListener<Drawable>? = null,
    transformation: h_2? = l_2()
) {
    // Clearing first drops any earlier request on this view, so an older load cannot finish late
    // and overwrite the new image.
    Glide.with(context).clear(this)
    var request = Glide.with(context).load(any)
    // The null-safe call already skips null, so the takeIf adds nothing; passing null turns off
    // the default l_2 transformation.
    transformation?.takeIf { it != null }?.let { transformation ->
        request = transformation.let { request.transform(it) }
    }
    integer?.takeIf { it != null }?.let { drawable ->
        request = drawable.let { request.placeholder(it) }
    }
    // The drawable is applied after the integer option, so when both are given the drawable call
    // comes last on the request.
    drawable?.let { drawable ->
        request = drawable.let { request.placeholder(it) }
    }
    // The 30000 value is passed to timeout on every request, both here and in loadBackground.
    request.timeout(30000)
            .listener(listener)
            .into(this)
}

/**
 * Used to load images from local or remote sources and show to view background
 */
fun View.loadBackground(any: Any) {
    Glide.with(context)
        .clear(this)
    Glide.with(context)
        .load(any)
        .transform(l_2())
        .timeout(30000)
        .into(object : SimpleTarget<Drawable>() {
            // The target only assigns the ready drawable to the background; no placeholder or
            // failure state is handled.
            override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                background = resource
            }
        })
}

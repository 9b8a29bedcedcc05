/*
 * Shows a circular avatar that is either a remote image or a dark blue oval with initials on top,
 * inside a frame whose ring drawable is picked by size and whose tint is picked by calorie band.
 * The image and the oval share one image view, so each path also sets whether the initials text is
 * visible. setUser ties these together for a non-null user. It loads the avatar URL, falls back to
 * initials when there is no URL or when Glide reports a failure, and then tints the ring from the
 * user's score.
 */
package app.soltatia.widgets

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import app.soltatia.R
import app.soltatia.domain.ManualUserInfo
import app.soltatia.extensions.loadImage
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.CircleCrop as n_2
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import app.soltatia.databinding.AvatarViewBinding

class AvatarImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with this view as parent and attached, so the layout's children sit directly inside
     * this ConstraintLayout.
     */
    private val binding = AvatarViewBinding.inflate(LayoutInflater.from(context), this, true)

    fun loadImage(imageUrl: String?, requestListener: RequestListener<Drawable>? = null) {
        // Hides initials left by an earlier showInitials call so they don't sit over the loaded
        // picture.
        binding.avatarInitials.isVisible = false
        // Passes the profile placeholder drawable and a CircleCrop transformation (imported as
        // n_2) to the loadImage extension, along with the caller's listener.
        binding.avatarImage.loadImage(
            any = imageUrl,
            integer = R.drawable.ic_profile_placeholder,
            listener = requestListener,
            transformation = n_2()
        )
    }

    fun showInitials(firstName: String?, lastName: String?) {
        // Replaces any loaded picture with the oval that the initials are drawn on.
        binding.avatarImage.setImageResource(R.drawable.dark_blue_oval)
        binding.avatarInitials.isVisible = true
        // A null name becomes an empty string, so ("Ada", null) shows "A", and two nulls show an
        // empty oval.
        val initial_1 = firstName?.take(1) ?: ""
        val initial_2 = lastName?.take(1) ?: ""
        binding.avatarInitials.text = "$initial_1$initial_2"
    }

    fun setCalories(calories: Int) {
        // Bands are 0–499 light blue and 500–999 dark blue. Everything else is neon green,
        // including 1000 and above and any negative value, so 750 gives dark blue and -5 gives
        // neon green.
        binding.avatarFrame.backgroundTintList = ContextCompat.getColorStateList(
            binding.root.context, when (calories) {
                in 0..499 -> R.color.core_light_blue
                in 500..999 -> R.color.core_dark_blue
                else -> R.color.core_neon_green
            }
        )
    }

    fun setInitials(initials: String?) {
        initials?.let {
            // Uses the first and last character of the string, so "JD" shows "JD" and "A" shows
            // "AA". An empty string shows an empty oval, and null leaves the view untouched.
            showInitials(it.firstOrNull()?.toString(), it.lastOrNull()?.toString())
        }
    }

    /**
     * Each size swaps the whole frame background drawable for a border of a different thickness.
     */
    fun setRingStrokeSize(ringStrokeSize: RingStrokeSize) {
        when (ringStrokeSize) {
            RingStrokeSize.Small -> binding.avatarFrame.setBackgroundResource(R.drawable.circluar_border_small)
            RingStrokeSize.Medium -> binding.avatarFrame.setBackgroundResource(R.drawable.circluar_border_medium)
            RingStrokeSize.Large -> binding.avatarFrame.setBackgroundResource(R.drawable.circluar_border_large)
        }
    }

    fun setUser(user: ManualUserInfo?) {
        user?.let {
            it.avatarUrl?.let { url ->
                loadImage(url, object : RequestListener<Drawable> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>,
                        isFirstResource: Boolean
                    ): Boolean {
                        // Swaps the failed image for initials. Returning true tells Glide the
                        // failure is handled, so it does not apply its own failure drawable to the
                        // target.
                        showInitials(user.firstName, user.lastName)
                        return true
                    }

                    override fun onResourceReady(
                        resource: Drawable,
                        model: Any,
                        target: Target<Drawable>,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        // Returning false lets Glide place the loaded drawable into the view as
                        // usual.
                        return false
                    }
                })
            } ?: kotlin.run {
                // Reached only when avatarUrl is null.
                showInitials(it.firstName, it.lastName)
            }
            // The score is truncated by toInt, so 999.9 falls in the 500–999 band. A null score
            // counts as 0, which gives light blue.
            setCalories(user.score?.toInt() ?: 0)
        }
    }

    enum class RingStrokeSize {
        Small, Medium, Large
    }
}

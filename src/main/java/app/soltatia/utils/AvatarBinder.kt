/*
 * Fills an avatar card from a TruncatedUser: it optionally sets a drawable background, uses the
 * large ring stroke, sets the user image and shows the display name.
 */
package app.soltatia.utils

import androidx.core.content.ContextCompat
import app.soltatia.R
import app.soltatia.domain.TruncatedUser
import app.soltatia.extensions.bindingContext
import app.soltatia.widgets.AvatarImageView
import app.soltatia.databinding.AvatarCardBinding

object AvatarBinder {
    fun bindAvatar(
        binding: AvatarCardBinding,
        user: TruncatedUser,
        setBackground: Boolean,
    ) {
        val avatarView = binding.avatarImage
        // When setBackground is false the existing background is left untouched, so a reused
        // binding keeps whatever background it had before.
        if (setBackground) {
            avatarView.background =
                ContextCompat.getDrawable(binding.bindingContext, R.drawable.user_heart_rate_input_background)
        }
        avatarView.setRingStrokeSize(AvatarImageView.RingStrokeSize.Large)
        avatarView.setUser(user)
        binding.nameText.text = user.displayName
    }
}

/*
 * Shows one user as a row with an avatar and a name, the kind used in a list of who reacted.
 */
package app.soltatia.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.soltatia.databinding.WhoReactedItemBinding
import app.soltatia.domain.ManualUserInfo

class UserInfoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = WhoReactedItemBinding.inflate(LayoutInflater.from(context), this, true)

    fun setUser(user: ManualUserInfo) {
        // The ring size is set before the user is passed to the avatar.
        binding.avatar.setRingStrokeSize(AvatarImageView.RingStrokeSize.Small)
        binding.avatar.setUser(user)
        // The user's summary text is what appears as the name.
        binding.nameText.text = user.summary
    }
}

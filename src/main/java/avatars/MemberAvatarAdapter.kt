/*
 * Shows each AvatarItem as one row: the avatar view gets the member (or null), and the text line
 * is filled only for the count item.
 */
package avatars

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.soltatia.databinding.MemberAvatarRowBinding
import base.BaseListAdapter

/**
 * The avatars of a team's members in a mountain row; an item without a user shows its "+n" text.
 */
class MemberAvatarAdapter(context: Context) : BaseListAdapter(context) {

    class AvatarViewHolder(val binding: MemberAvatarRowBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        AvatarViewHolder(MemberAvatarRowBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        /**
         * Items must be AvatarItem; any other type fails the cast.
         */
        val item = getItem(position) as AvatarItem
        with((holder as AvatarViewHolder).binding) {
            avatarImage.setUser(item.user)
            // Cleared for member items so that a recycled row which last showed "+n" does not keep
            // it.
            nameText.text = if (item.user == null) item.name else null
        }
    }
}

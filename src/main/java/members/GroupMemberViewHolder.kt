/*
 * Binds one group member row: avatar and summary from the truncated user, an admin label, and a
 * leave or remove button.
 */
package members

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.soltatia.R
import app.soltatia.databinding.MemberRowBinding

class GroupMemberViewHolder(private val binding: MemberRowBinding)
    : RecyclerView.ViewHolder(binding.root) {

    fun bind(memberAvatar: Member, viewerIsAdmin: Boolean) {
        val author = memberAvatar.truncatedUser
        with(binding) {
            this.avatar.setUser(author)
            this.textRole.text  = author.summary

            // && binds tighter than ||, so the button shows for a non-admin viewer's own row or an
            // admin viewer on a non-admin row.
            this.btnRemove.visibility =
                if ((memberAvatar.isCurrentUser && !viewerIsAdmin)
                    || !memberAvatar.isAdmin && viewerIsAdmin)
                    View.VISIBLE
                else View.GONE
            this.btnRemove.setText(if(memberAvatar.isCurrentUser) R.string.leave else R.string.remove)

            // admin label
            this.adminLabel.visibility = if(memberAvatar.isAdmin) View.VISIBLE
            else View.GONE
        }
    }
}

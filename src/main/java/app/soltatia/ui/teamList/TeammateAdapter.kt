/*
 * Binds TruncatedUser items to rows with avatar and name, treating the row at index 0 as the admin
 * row. When the viewer is an admin, every other row shows a trailing text that reports clicks to
 * TeammateItemClickListener; otherwise that text is hidden. setTeammates replaces the whole list
 * and rebinds all rows.
 */
package app.soltatia.ui.teamList

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.soltatia.domain.TruncatedUser
import app.soltatia.extensions.setDebouncedClickListener
import app.soltatia.widgets.AvatarImageView
import base.BindingViewHolder
import app.soltatia.databinding.TeammateItemBinding

class TeammateAdapter(
    private val listener: TeammateItemClickListener,
    private val isAdmin: Boolean
) : RecyclerView.Adapter<TeammateAdapter.TeammateViewHolder>() {

    private var items = emptyList<TruncatedUser>()

    /**
     * Index 0 counts as the admin row whatever the list holds; TeamViewModel.publishTeam places
     * adminDetails there when present.
     */
    private fun isFirstPosition(position: Int) = position == 0

    inner class TeammateViewHolder(binding: TeammateItemBinding) :
        BindingViewHolder<TeammateItemBinding>(binding)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TeammateViewHolder {
        return TeammateViewHolder(
            TeammateItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int = items.size

    private fun bindAvatar(avatarImageView: AvatarImageView, user: TruncatedUser) {
        avatarImageView.setRingStrokeSize(AvatarImageView.RingStrokeSize.Medium)
        avatarImageView.setUser(user)
    }

    override fun onBindViewHolder(vh: TeammateViewHolder, position: Int) {
        val teammate = items[position]
        vh.binding.run {
            setAdmin(isFirstPosition(position))
            bindAvatar(this.memberProfilePicture, teammate)
            memberNameText.text = teammate.summary

            // The first row's trailing text shows the binding's admin label, with no click listener.
            if (!isFirstPosition(position)) {
                // This is the viewer's flag from the constructor, not the row's admin status set
                // above.
                if (this@TeammateAdapter.isAdmin) {
                    textMemberName.apply {
                        visibility = View.VISIBLE
                        setDebouncedClickListener {
                            listener.onTeammateClicked(teammate)
                        }
                    }
                } else {
                    textMemberName.visibility = View.GONE
                }
            } else {
                // A recycled holder may still carry a listener from a non-first row, so it is
                // removed here.
                textMemberName.visibility = View.VISIBLE
                textMemberName.setOnClickListener(null)
            }

            viewTop.visibility = if (position != 0) View.VISIBLE else View.GONE
        }
    }

    fun setTeammates(teammates: List<TruncatedUser>) {
        items = teammates
        // No diffing: every visible row is rebound, and a single removal is not animated.
        notifyDataSetChanged()
    }
}

/*
 * Shows Member rows through GroupMemberViewHolder and sends taps on each row's remove button to an
 * OnMemberClickListener. selectionEnabled is passed to every bind and also decides which listener
 * method a tap calls. A tap sets the member's showProgress flag and rebinds the row, so later taps
 * are ignored until the owner clears the flag.
 */
package app.soltatia.ui.challengesettings.memberlist

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.soltatia.databinding.MemberRowBinding
import base.BaseListAdapter
import members.Member
import members.GroupMemberViewHolder

class MemberAvatarAdapter(context: Context):
        BaseListAdapter(context) {

    private var clickListener: OnMemberClickListener? = null
    private var selectionEnabled = false

    interface OnMemberClickListener {
        fun onMemberSelected(member: Member)
        fun onMemberClicked(member: Member)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast relies on every holder coming from onCreateViewHolder below.
        bindHolder(holder as GroupMemberViewHolder, position)
    }

    fun bindHolder(holder: GroupMemberViewHolder, position: Int) {
        val item = getItem(position) as Member
        holder.bind(item, selectionEnabled)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GroupMemberViewHolder {
        val binding = MemberRowBinding.inflate(
                LayoutInflater.from(getContext()), parent, false)

        val holder = GroupMemberViewHolder(binding)
        binding.btnRemove.setOnClickListener {
            // The position is read at tap time rather than at creation, because one holder is
            // reused for different positions.
            val item = getItem(holder.adapterPosition) as Member
            // Ignore taps while an action for this member is still in progress
            if (!item.showProgress) {
                item.showProgress = true
                // An admin row with selection enabled goes to onMemberSelected. Every other row,
                // including admin rows when selection is off, goes to onMemberClicked.
                if (item.isAdmin && selectionEnabled) {
                    clickListener?.onMemberSelected(item)
                } else {
                    clickListener?.onMemberClicked(item)
                }
                // Rebinding shows the progress state that was just set.
                notifyItemChanged(holder.adapterPosition)
            }
        }
        return holder
    }

    fun setOnMemberClickListener(clickListener: OnMemberClickListener?) {
        this.clickListener = clickListener
    }

    /**
     * This does not notify, so rows already bound keep their old state until they are bound again.
     */
    fun setSelectionEnabled(selectionEnabled: Boolean) {
        this.selectionEnabled = selectionEnabled
    }
}

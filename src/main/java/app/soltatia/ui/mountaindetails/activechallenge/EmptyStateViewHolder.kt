/*
 * Binds an EmptyState row: title and message arrive as string resource ids, so setText resolves
 * them from resources on each bind.
 */
package app.soltatia.ui.mountaindetails.activechallenge

import androidx.recyclerview.widget.RecyclerView
import app.soltatia.databinding.RowEmptyBinding

class EmptyStateViewHolder(private val binding: RowEmptyBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(emptyState: MountainChallengeState.EmptyState) {
        binding.apply {
            titleText.setText(emptyState.titleResId)
            subtitleText.setText(emptyState.messageResId)
        }
    }
}

/*
 * Holds one inflated header row and sets the header item's title on its header view at each bind.
 */
package wearable

import androidx.recyclerview.widget.RecyclerView
import app.soltatia.databinding.RowWearableHeaderBinding
import app.soltatia.ui.fitnessintegrations.WearableListItem

class HeaderViewHolder(private val binding: RowWearableHeaderBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(header: WearableListItem.Header) {
        binding.header.setText(header.title)
    }
}

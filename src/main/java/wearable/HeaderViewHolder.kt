package wearable

import androidx.recyclerview.widget.RecyclerView
import app.soltatia.databinding.RowWearableHeaderBinding

class HeaderViewHolder(private val binding: RowWearableHeaderBinding) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * Sets the header row text from the model.
     */
    fun bind(header: WearableModel.Header) {
        binding.header.text = header.text
    }
}

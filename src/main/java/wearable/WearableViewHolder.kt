package wearable

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.soltatia.databinding.WearableRowBinding
import app.soltatia.ui.fitnessintegrations.WearablesModel

/**
 * The holder's root is the container view, not binding.root.
 */
class WearableViewHolder(val binding: WearableRowBinding) :
    RecyclerView.ViewHolder(binding.container) {

    fun bind(wearable: WearablesModel) {
        binding.apply {
            actionButton.text = wearable.type.title
            actionButton.icon = wearable.type.icon

            // The highlight and remove label show only for a connected wearable and are reset on
            // each bind, which recycled rows need.
            highlightLayer.isVisible = wearable.isConnected
            removeLabel.isVisible = wearable.isConnected
        }
    }
}

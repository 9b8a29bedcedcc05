/*
 * Binds one wearable row: the action button shows the title and icon of the wearable's type.
 */
package wearable

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.soltatia.databinding.WearableRowBinding
import app.soltatia.ui.fitnessintegrations.WearablesModel

class WearableViewHolder(val binding: WearableRowBinding) :
    RecyclerView.ViewHolder(binding.container) {

    fun bind(wearable: WearablesModel) {
        binding.apply {
            actionButton.setText(wearable.type.title)
            actionButton.setIcon(wearable.type.icon)

            // The divider and label show only for connected wearables; isVisible set to false
            // makes a view GONE, so it takes no space.
            dividerView.isVisible = wearable.isConnected
            labelText.isVisible = wearable.isConnected
        }
    }
}

/*
 * Copies one challenge's name into the switch label and its stored state into the switch. Changes
 * made by the user are handled by the adapter's listener.
 */
package app.soltatia.ui.home.logworkout

import androidx.recyclerview.widget.RecyclerView
import app.soltatia.databinding.ChallengeSwitchRowBinding

class ChallengeSwitchViewHolder(private val binding: ChallengeSwitchRowBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(challengeSwitchViewModel: ChallengeSwitchViewModel) {
        with (binding) {
            switchToggle.text = challengeSwitchViewModel.name
            switchToggle.isChecked = challengeSwitchViewModel.isChecked
        }
    }
}

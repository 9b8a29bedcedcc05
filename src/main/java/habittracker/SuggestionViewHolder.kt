/*
 * Fills one suggestion row from a HabitSuggestion. The binding is public so the adapter can attach
 * a click listener to the icon.
 */
package habittracker

import androidx.recyclerview.widget.RecyclerView
import app.soltatia.databinding.HabitSuggestionRowBinding
import app.soltatia.domain.HabitSuggestion
import app.soltatia.utils.frequencyLabel
import app.soltatia.utils.habitBackground

class SuggestionViewHolder(val binding: HabitSuggestionRowBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: HabitSuggestion) {

        with(binding) {
            // The name goes into the subtitle and the frequency label into the title.
            subtitleText.text = item.name
            titleText.text = item.frequencyLabel(itemView.resources)
            root.setBackgroundResource(item.habitBackground())
        }
    }
}

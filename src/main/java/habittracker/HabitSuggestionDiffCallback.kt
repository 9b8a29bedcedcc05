/*
 * Lets a list adapter diff habit suggestions, where both checks compare the whole values for
 * equality.
 */
package habittracker

import androidx.recyclerview.widget.DiffUtil
import app.soltatia.domain.HabitSuggestion

class HabitSuggestionDiffCallback : DiffUtil.ItemCallback<HabitSuggestion>() {
    override fun areItemsTheSame(oldItem: HabitSuggestion, newItem: HabitSuggestion): Boolean {
        // Any changed field makes two suggestions different items, not one updated item.
        return oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: HabitSuggestion, newItem: HabitSuggestion): Boolean {
        return oldItem == newItem
    }
}

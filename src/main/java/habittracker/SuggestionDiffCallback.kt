/*
 * Lets a list adapter diff habit edit items, treating two entries as the same item only when they
 * are equal as whole values.
 */
package habittracker

import androidx.recyclerview.widget.DiffUtil
import app.soltatia.ui.habittracker.creatoreedithabit.HabitEditItem

class SuggestionDiffCallback : DiffUtil.ItemCallback<HabitEditItem>() {
    override fun areItemsTheSame(oldItem: HabitEditItem, newItem: HabitEditItem): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: HabitEditItem, newItem: HabitEditItem): Boolean {
        return oldItem == newItem
    }
}

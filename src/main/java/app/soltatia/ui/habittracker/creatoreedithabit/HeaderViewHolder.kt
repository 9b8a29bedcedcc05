/*
 * Holds one suggestion category title row, binding the Header item's title to its text view.
 */
package app.soltatia.ui.habittracker.creatoreedithabit

import androidx.recyclerview.widget.RecyclerView
import app.soltatia.databinding.RowHabitSuggestionTitleBinding

class HeaderViewHolder(private val binding: RowHabitSuggestionTitleBinding): RecyclerView.ViewHolder(binding.root) {
    fun bind(item: SuggestionListItem.Header) {
        binding.textTitle.text = item.title
    }
}

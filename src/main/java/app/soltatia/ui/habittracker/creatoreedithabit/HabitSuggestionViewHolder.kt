package app.soltatia.ui.habittracker.creatoreedithabit

import androidx.recyclerview.widget.RecyclerView
import app.soltatia.databinding.ListRowBinding
import habittracker.SuggestionClickHandler

/**
 * Shows one category's suggestions in a nested list whose adapter reports the tapped suggestion.
 */
class HabitSuggestionViewHolder(
    binding: ListRowBinding,
    private val suggestionsAdapter: SuggestionClickHandler
) : RecyclerView.ViewHolder(binding.root) {

    init {
        // The adapter is set once per holder; bind only swaps its list, so a recycled holder keeps
        // the same adapter.
        binding.itemList.adapter = suggestionsAdapter
    }

    fun bind(item: SuggestionListItem.Suggestions) {
        suggestionsAdapter.submitList(item.suggestions)
    }
}

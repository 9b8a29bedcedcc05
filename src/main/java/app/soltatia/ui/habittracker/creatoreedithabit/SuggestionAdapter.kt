/*
 * Feeds the suggestion RecyclerView from the flat list built by the view model, in which Header
 * and Suggestions rows alternate. getItemViewType maps each item class to a number,
 * onCreateViewHolder inflates the matching layout for that number, and onBindViewHolder casts the
 * holder back by item class, so these three mappings must stay in step.
 */
package app.soltatia.ui.habittracker.creatoreedithabit

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.soltatia.databinding.ListRowBinding
import app.soltatia.databinding.RowHabitSuggestionTitleBinding
import habittracker.SuggestionClickHandler
import habittracker.SuggestionDiffCallback

/**
 * The adapter used to power the RecyclerView holding the habit suggestions
 */
class SuggestionAdapter(
    private val onSuggestionClickListener: OnSuggestionClickListener
) : ListAdapter<SuggestionListItem, RecyclerView.ViewHolder>(SuggestionDiffCallback()) {
    override fun getItemViewType(position: Int) = when (getItem(position)) {
        is SuggestionListItem.Header -> 0
        is SuggestionListItem.Suggestions -> 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> {
                val binding = RowHabitSuggestionTitleBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                HeaderViewHolder(binding)
            }
            1 -> {
                val binding = ListRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                // Each Suggestions row gets its own SuggestionClickHandler wrapping the single
                // listener passed to the adapter.
                HabitSuggestionViewHolder(binding, SuggestionClickHandler(onSuggestionClickListener))
            }
            else -> {
                // Reached only for a view type other than 0 or 1, which getItemViewType never
                // returns.
                throw RuntimeException("Unknown Type!!")
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (val item = getItem(position)) {
            is SuggestionListItem.Suggestions -> {
                (holder as HabitSuggestionViewHolder).bind(item)
            }
            is SuggestionListItem.Header -> {
                (holder as HeaderViewHolder).bind(item)
            }
        }
    }

    companion object
}

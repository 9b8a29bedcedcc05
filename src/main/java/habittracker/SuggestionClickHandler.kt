/*
 * Shows habit suggestions in a RecyclerView list and reports a tapped suggestion to the given
 * listener. Rows are diffed with HabitSuggestionDiffCallback and drawn by SuggestionViewHolder.
 */
package habittracker

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.soltatia.databinding.HabitSuggestionRowBinding
import app.soltatia.domain.HabitSuggestion
import app.soltatia.ui.habittracker.creatoreedithabit.OnSuggestionClickListener

class SuggestionClickHandler(private val onSuggestionClickListener: OnSuggestionClickListener) :
    ListAdapter<HabitSuggestion, SuggestionViewHolder>(HabitSuggestionDiffCallback()) {

        private fun handleSuggestionClick(holder: SuggestionViewHolder) {
            // The position is read when the click happens, so a reused holder reports the item it
            // shows now.
            val position = holder.absoluteAdapterPosition
            // The holder can have no position, for example while it is being removed, and then the
            // click is dropped.
            if (position == RecyclerView.NO_POSITION) return
            onSuggestionClickListener.onSuggestionClick(getItem(position))
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SuggestionViewHolder {
        val binding = HabitSuggestionRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SuggestionViewHolder(binding).apply {
            // The click listener is set once per holder here rather than on each bind, and only
            // the icon reacts to taps.
            this.binding.iconImage.setOnClickListener { handleSuggestionClick(this) }
        }
    }

    override fun onBindViewHolder(
        holder: SuggestionViewHolder,
        position: Int
    ) {
        val habitSuggestion = getItem(position)
        holder.bind(habitSuggestion)
    }
}

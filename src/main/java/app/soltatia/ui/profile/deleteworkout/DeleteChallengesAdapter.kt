/*
 * Shows a list of challenges, one row each with a name and a delete button, and reports the
 * challenge of a tapped delete button to the EventHandler given at construction. setChallenges
 * swaps in a new list and redraws every row. Click listeners are attached once per holder in
 * onCreateViewHolder and look up the holder's current row at click time, so they stay correct as
 * holders are rebound.
 */
package app.soltatia.ui.profile.deleteworkout

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.soltatia.domain.ChallengeMetaData
import app.soltatia.databinding.ItemDeleteWorkoutBinding
import base.BindingViewHolder

class DeleteChallengesAdapter(
    private val listener: EventHandler,
) : RecyclerView.Adapter<DeleteChallengesAdapter.ViewHolder>() {

    /**
     * Rows currently shown; starts empty, so the count is zero until a posted setChallenges runs.
     */
    private var challenges: List<ChallengeMetaData> = emptyList()

    inner class ViewHolder(binding: ItemDeleteWorkoutBinding) : BindingViewHolder<ItemDeleteWorkoutBinding>(binding)

    fun setChallenges(
        recyclerView: RecyclerView,
        challenges: List<ChallengeMetaData>
    ) {
        // The notify call is posted to the view's queue, so it runs after any layout or scroll
        // pass that is in progress on the RecyclerView; the list is replaced in the same step, by
        // reference, not copied.
        recyclerView.post {
            this.challenges = challenges
            notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemDeleteWorkoutBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding).apply {
            binding.deleteButton.setOnClickListener {
                // A holder that is detached, or whose row is pending removal in an update, reports
                // NO_POSITION (-1); returning here avoids indexing the list with -1.
                if (absoluteAdapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                // Looked up at tap time rather than captured in onBindViewHolder, so the challenge
                // matches whatever row the holder is bound to now.
                val challenge = challenges[absoluteAdapterPosition]
                listener.onChallengeSelected(challenge)
            }
        }
    }

    override fun getItemCount(): Int = challenges.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val binding = holder.binding as ItemDeleteWorkoutBinding
        val data = challenges[position]

        binding.challengeNameText.text = data.teamName
        binding.caloriesText.text = "100 / 1,000"
    }

    /**
     * A fun interface, so callers can pass a lambda, as the bottom sheet does in setupRecycler.
     */
    fun interface EventHandler {
        fun onChallengeSelected(challenge: ChallengeMetaData)
    }
}

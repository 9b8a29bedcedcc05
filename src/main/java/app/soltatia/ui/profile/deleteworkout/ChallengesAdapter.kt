package app.soltatia.ui.profile.deleteworkout

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.soltatia.domain.ChallengeMetaData
import databinding.ItemDeleteWorkoutBinding
import viewholder.BindingViewHolder

/**
 * Adapter for displaying list of challenges.
 */
class ChallengesAdapter(private val listener: EventHandler) : RecyclerView.Adapter<ChallengesAdapter.ChallengeViewHolder>() {

    interface EventHandler {

        /**
         * Called when a challenge is clicked.
         * @param challenge The clicked challenge.
         */
        fun onChallengeSelected(challenge: ChallengeMetaData)
    }

    inner class ChallengeViewHolder(binding: ItemDeleteWorkoutBinding) : BindingViewHolder<ItemDeleteWorkoutBinding>(binding)

    /**
     * Starts empty, so the list shows no rows until updateChallenges is called.
     */
    private var challenges: List<ChallengeMetaData> = emptyList()

    private fun bindChallenge(
        holder: ChallengeViewHolder,
        data: ChallengeMetaData,
        position: Int
    ) {
        holder.binding.apply {
            textChallengeName.text = data.name
            // This text is the same for every row; nothing from the challenge goes into it.
            calories.text = "100 / 1,000"

        }
    }

    /**
     * Updates the current list of challenges and posts a refresh of the list to the recycler view.
     */
    fun updateChallenges(recyclerView: RecyclerView, challenges:  List<ChallengeMetaData>) {
        // notifyDataSetChanged runs on a later frame, so it can't fire during a layout pass; the
        // list is swapped in the same step, so positions asked for before then use the old list.
        recyclerView.post {
            this.challenges = challenges
            notifyDataSetChanged()
        }
    }

    override fun getItemCount(): Int {
        return challenges.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChallengeViewHolder {
        val binding = ItemDeleteWorkoutBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return ChallengeViewHolder(binding).apply {
            binding.deleteButton.setOnClickListener {
                // The listener is set once per holder, so the item is read from the current list
                // at click time via adapterPosition rather than captured when bound.
                listener.onChallengeSelected(challenges[adapterPosition])
            }
        }
    }

    override fun onBindViewHolder(holder: ChallengeViewHolder, position: Int) {
        bindChallenge(holder, challenges[position], position)
    }
}

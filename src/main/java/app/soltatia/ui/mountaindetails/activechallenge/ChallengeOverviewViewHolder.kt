/*
 * Fills the challenge overview row with the time left until the end date, the member count and the
 * streak.
 */
package app.soltatia.ui.mountaindetails.activechallenge

import androidx.recyclerview.widget.RecyclerView
import app.soltatia.databinding.ActiveChallengeOverviewBinding
import app.display.formatTimeUntil

class ChallengeOverviewViewHolder(private val binding: ActiveChallengeOverviewBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(challengeOverview: MountainChallengeState.ChallengeOverview) {
        binding.apply {
            // A null end date shows "--" and skips formatTimeUntil.
            countText.text = challengeOverview.endDate?.let { formatTimeUntil(it) } ?: "--"
            subtitleText.text = "${challengeOverview.memberCount}"
            dayText.text = "${challengeOverview.streak}"
        }
    }
}

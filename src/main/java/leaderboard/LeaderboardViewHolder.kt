package leaderboard

import androidx.recyclerview.widget.RecyclerView
import app.display.formatNumberOrZero
import app.soltatia.databinding.LeaderboardRowBinding
import app.soltatia.ui.mountaindetails.activechallenge.MountainChallengeState

/** One leaderboard row: the member's rank, avatar, name and calories (or reps) with its icon. */
class LeaderboardViewHolder(private val binding: LeaderboardRowBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(state: MountainChallengeState.LeaderboardItem) = with(binding) {
        rankText.text = state.position.toString()
        avatar.setUser(state.user)
        nameText.text = state.name
        scoreText.text = state.calories.formatNumberOrZero()
        // The challenge icon sits left of the score; 0 leaves top, right and bottom without a
        // drawable.
        scoreText.setCompoundDrawablesWithIntrinsicBounds(state.challengeIcon, 0, 0, 0)
    }
}

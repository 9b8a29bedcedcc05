/*
 * Adapter that shows one switch row per Team. Each row's title shows the team's most recent
 * challenge as a progress goal, and its subtitle shows the team name. Toggling a row's switch
 * reports the row position and the new state to the optional EventHandler. The list starts empty,
 * and getItemCount follows its size.
 */
package app.soltatia.ui.home.logworkout

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import androidx.databinding.DataBindingUtil
import app.display.formatNumberOrZero
import app.push.challengeTotalValue
import app.soltatia.R
import app.soltatia.databinding.SwitchRowBinding as ItemLogWorkoutMountainBinding
import app.soltatia.usecases.mappers.Team
import base.BindingViewHolder

internal class ActiveMountainsAdapter(
    private val eventHandler : EventHandler?
) : RecyclerView.Adapter<ActiveMountainsAdapter.MountainViewHolder>() {

    interface EventHandler {
        fun onMountainChecked(position: Int, checked: Boolean)
    }

    private var teams = listOf<Team>()

    /**
     * Infinite challenges show the unlimited text instead of progress. Otherwise the goal string,
     * such as "3/10", is inserted into the workout_goal format.
     */
    private fun Context.formatGoalText(goal: String, isSwitchChecked: Boolean): String {
        return if (isSwitchChecked) {
            getString(R.string.text_unlmimited)
        } else {
            getString(R.string.workout_goal, goal)
        }
    }

    inner class MountainViewHolder(binding: ItemLogWorkoutMountainBinding) :
        BindingViewHolder<ItemLogWorkoutMountainBinding>(binding) {
        fun bind(team: Team) {
            // When there is no recent challenge, the title text is not touched in this bind.
            team.data.mostRecentChallenge?.let { challenge ->
                val goal =
                    "${challengeTotalValue(challenge).formatNumberOrZero()}/${challenge.target.formatNumberOrZero()}"
                // isInfiniteChallenge is compared with true, so a null value counts as a finite
                // challenge.
                binding.titleText.text = binding.titleText.context.formatGoalText(goal, challenge.isInfiniteChallenge == true)
            }

            // The divider shows only when there is a visible name, so whitespace-only names hide
            // it too.
            binding.divider.isVisible = team.data.name.isNotBlank()
            binding.subtitleText.text = team.data.name
            // adapterPosition is read when the switch is toggled, not when the row is bound, so
            // the reported index follows the row's current place in the adapter.
            binding.switchToggle.setOnCheckedChangeListener { view, checked ->
                eventHandler?.onMountainChecked(adapterPosition, checked)
            }
        }
    }

    override fun onBindViewHolder(holder: MountainViewHolder, position: Int) {
        holder.bind(teams[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MountainViewHolder {
        // attachToRoot is false because RecyclerView adds the item view to the parent itself.
        return MountainViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(
                    parent.context
                ), R.layout.item_log_workout_mountain, parent, false
            )
        )
    }

    override fun getItemCount(): Int {
        return teams.size
    }
}

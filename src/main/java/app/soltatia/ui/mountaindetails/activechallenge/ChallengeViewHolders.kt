/*
 * Holds the RecyclerView view holders for the challenge screen: a header row with the challenge
 * name, type and description, and a tab row that switches between the leaderboard and activity
 * lists. The header passes a description tap to its listener only when the text is cut off, so a
 * caller sets that listener with setDescriptionClickListener to open the full text. The tab holder
 * builds its two tabs once in init. It reports each selection by position to the listener given in
 * its constructor.
 */
package app.soltatia.ui.mountaindetails.activechallenge

import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.soltatia.R
import app.soltatia.databinding.ChallengeHeaderRowBinding
import app.soltatia.databinding.TabRowBinding
import com.google.android.material.tabs.TabLayout

class ChallengeViewHolders {


    class ChallengeHeaderViewHolder(private val binding: ChallengeHeaderRowBinding) :
        RecyclerView.ViewHolder(binding.root) {

        interface OnDescriptionClickListener {
            fun onDescriptionClick(item: MountainChallengeState.ChallengeHeader)
        }

        /**
         * Null until a caller sets it; while it is null, description taps have no effect.
         */
        private var descriptionClickListener: OnDescriptionClickListener? = null

        fun bind(challengeHeader: MountainChallengeState.ChallengeHeader) {

            binding.subtitleText.text = challengeHeader.challengeName

            binding.countText.run {
                // The icon is set only when present, so a rebound holder with no icon keeps
                // whatever drawable the view already had.
                challengeHeader.challengeTypeIcon?.let { iconRes ->
                    setCompoundDrawablesWithIntrinsicBounds(iconRes, 0, 0, 0)
                }
                challengeHeader.challengeType?.let { setText(it) }
            }
            binding.titleText.run {
                text = challengeHeader.challengeDescription
                // A null or blank description hides the title view, so it cannot be tapped.
                isVisible = challengeHeader.challengeDescription.isNullOrBlank().not()
                setOnClickListener {
                    onDescriptionClick(challengeHeader, binding.titleText, this@ChallengeHeaderViewHolder, it)
                }
            }
        }

        // Only opens the full description when the last visible line is ellipsized
        private fun onDescriptionClick(
            challengeHeader: MountainChallengeState.ChallengeHeader,
            tv: TextView,
            holder: ChallengeHeaderViewHolder,
            view: View
        ) {
            // The check below reads lineCount - 1, so it needs at least one laid-out line.
            if (challengeHeader.challengeDescription != null && tv.layout.lineCount > 0) {
                // getEllipsisCount gives the number of characters cut from the last line; a
                // description that fits gives 0, and the tap then does nothing.
                if (tv.layout.getEllipsisCount(tv.layout.lineCount - 1) > 0) {
                    this.descriptionClickListener?.onDescriptionClick(challengeHeader)
                }
            }
        }

        /**
         * Passing null stops description taps from reaching any listener.
         */
        fun setDescriptionClickListener(listener: OnDescriptionClickListener?) {
            this.descriptionClickListener = listener
        }
    }

    class ChallengeTabLayoutViewHolder(private val binding: TabRowBinding, private val onTabClickListener: OnTabClickListener) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * The tabs are added in this order, so position 0 is the leaderboard and 1 is activity,
         * which onTabSelected relies on.
         */
        init {
            binding.tabs.run {
                newTab().setText(R.string.leaderboard).apply {
                    // Both tabs get the same background with their padding cleared.
                    this.view.setBackgroundResource(R.drawable.tab_deep_blue_bg)
                    this.view.setPadding(0, 0, 0, 0)
                }.also { addTab(it) }

                newTab().setText(R.string.activity).apply {
                    this.view.setBackgroundResource(R.drawable.tab_deep_blue_bg)
                    this.view.setPadding(0, 0, 0, 0)
                }.also { addTab(it) }

                addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                    override fun onTabReselected(tab: TabLayout.Tab?) {

                    }

                    override fun onTabUnselected(tab: TabLayout.Tab?) {

                    }

                    // Any position other than 0 shows activity. Reselecting the current tab does
                    // nothing, because the other two callbacks are empty.
                    override fun onTabSelected(tab: TabLayout.Tab) {
                        if (tab.position == 0) onTabClickListener.showLeaderboard()
                        else onTabClickListener.showActivity()
                    }
                })
            }
        }

        interface OnTabClickListener {
            fun showLeaderboard()
            fun showActivity()
        }
    }
}

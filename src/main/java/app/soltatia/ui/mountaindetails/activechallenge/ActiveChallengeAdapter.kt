/*
 * Turns a flat list of MountainChallengeState items into RecyclerView rows. getItemViewType maps
 * each state subtype to a view-type constant, and onCreateViewHolder inflates the matching binding
 * and routes clicks out through clickListener. onBindViewHolder then casts the holder to the class
 * created for that state. The Idle state stands for the tab row: its tab callbacks pass keepFirst
 * the count of rows up to and including Idle, then append the stored activities or leaderboard
 * list. Those lists come from updateActivities and updateLeaderBoard, so they must be set before a
 * tab is tapped or the tab appends an empty list.
 */
package app.soltatia.ui.mountaindetails.activechallenge

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.soltatia.R
import base.BaseListAdapter
import app.soltatia.databinding.ActiveChallengeOverviewBinding
import app.soltatia.databinding.ChallengeHeaderRowBinding
import app.soltatia.databinding.FundraiserRowBinding
import app.soltatia.databinding.LeaderboardRowBinding
import app.soltatia.databinding.ProfileWorkoutCardBinding
import app.soltatia.databinding.RowEmptyBinding
import app.soltatia.databinding.TabRowBinding
import leaderboard.LeaderboardViewHolder
import activities.ActivityViewHolder

class ActiveChallengeAdapter(context: Context) : BaseListAdapter(context) {
    /**
     * Rows appended after the tab row when the activity tab is picked; replaced whole by
     * updateActivities.
     */
    private var activities: List<MountainChallengeState> = emptyList()
    /**
     * Rows appended after the tab row when the leaderboard tab is picked; replaced whole by
     * updateLeaderBoard.
     */
    private var leaderBoard: List<MountainChallengeState> = emptyList()
    /**
     * Receives header, overview and fundraiser clicks; while null, those clicks are dropped.
     */
    var clickListener: OnAdapterClickListener? = null

    override fun getItemViewType(position: Int): Int {
        // Every state must map to a constant that onCreateViewHolder handles, or creating the row
        // throws.
        return when (getItem(position) as MountainChallengeState) {
            is MountainChallengeState.ChallengeHeader -> ViewTypes.CHALLENGE_HEADER
            is MountainChallengeState.ChallengeOverview -> ViewTypes.OVERVIEW
            is MountainChallengeState.Fundraiser -> ViewTypes.FUNDRAISER
            MountainChallengeState.Idle -> ViewTypes.TABS
            is MountainChallengeState.Activity -> ViewTypes.ACTIVITY
            is MountainChallengeState.LeaderboardItem -> ViewTypes.LEADER_BOARD
            is MountainChallengeState.EmptyState -> ViewTypes.TEXT
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Each cast below holds only because getItemViewType and onCreateViewHolder pair the same
        // state with the same holder class.
        when (val state = getItem(position) as MountainChallengeState) {
            is MountainChallengeState.ChallengeHeader -> {
                (holder as ChallengeViewHolders.ChallengeHeaderViewHolder).bind(state)
            }

            is MountainChallengeState.ChallengeOverview -> {
                (holder as ChallengeOverviewViewHolder).bind(state)
            }

            is MountainChallengeState.Fundraiser -> {
                (holder as FundraiserViewHolder).bind(state)
            }

            is MountainChallengeState.Activity -> {
                (holder as ActivityViewHolder).apply {
                    bind(state.activity)
                    // Show the user's avatar, spacer and name on the card
                    binding.avatarImage.isVisible = true
                    binding.avatarImage.setUser(state.user)
                    binding.spacer.isVisible = true
                    binding.root.setBackgroundResource(R.drawable.rounded_bg_dark_blue)
                    binding.detailText.isVisible = true
                    binding.detailText.text = state.user.displayName
                }
            }

            is MountainChallengeState.LeaderboardItem -> {
                (holder as LeaderboardViewHolder).bind(state)
            }

            is MountainChallengeState.EmptyState -> {
                (holder as EmptyStateViewHolder).bind(state)
            }

            is MountainChallengeState.Idle -> {

            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(getContext())
        return when (viewType) {
            ViewTypes.CHALLENGE_HEADER -> {
                val binding = ChallengeHeaderRowBinding.inflate(inflater, parent, false)
                // The description listener is attached once, when the holder is created, and the
                // holder supplies the header that is passed on.
                ChallengeViewHolders.ChallengeHeaderViewHolder(binding).also {
                    it.setDescriptionClickListener(object :
                        ChallengeViewHolders.ChallengeHeaderViewHolder.OnDescriptionClickListener {
                        override fun onDescriptionClick(challengeHeader: MountainChallengeState.ChallengeHeader) {
                            clickListener?.onChallengeHeaderClicked(challengeHeader)
                        }

                    })
                }
            }

            ViewTypes.OVERVIEW -> {
                val binding = ActiveChallengeOverviewBinding.inflate(inflater, parent, false)
                // Only the left stats area of the overview card triggers onActionClicked.
                binding.leftStats.setOnClickListener { onAddButtonClick(it) }
                ChallengeOverviewViewHolder(binding)
            }

            ViewTypes.TABS -> {
                val binding = TabRowBinding.inflate(inflater, parent, false)
                val holder =
                    ChallengeViewHolders.ChallengeTabLayoutViewHolder(binding,
                        object : ChallengeViewHolders.ChallengeTabLayoutViewHolder.OnTabClickListener {
                            override fun showActivity() {
                                // indexOf(Idle) + 1 counts the rows through the tab row: with Idle
                                // at index 3, keepFirst gets 4.
                                keepFirst((indexOf(MountainChallengeState.Idle) + 1))
                                addItems(activities)
                            }

                            override fun showLeaderboard() {
                                // Same count as in showActivity, so both tabs start their rows
                                // right after the tab row.
                                keepFirst((indexOf(MountainChallengeState.Idle) + 1))
                                addItems(leaderBoard)
                            }
                        })
                holder
            }

            ViewTypes.ACTIVITY -> {
                val binding = ProfileWorkoutCardBinding.inflate(inflater, parent, false)
                ActivityViewHolder(binding)
            }

            ViewTypes.LEADER_BOARD -> {
                val binding = LeaderboardRowBinding.inflate(inflater, parent, false)
                LeaderboardViewHolder(binding)
            }

            ViewTypes.FUNDRAISER -> {
                // The fundraiser holder takes its click handler as a trailing lambda that forwards
                // the row's data to clickListener.
                FundraiserViewHolder(FundraiserRowBinding.inflate(inflater, parent, false)) { data ->
                    clickListener?.onFundraiserClicked(data)
                }
            }

            ViewTypes.TEXT -> {
                val binding = RowEmptyBinding.inflate(inflater, parent, false)
                EmptyStateViewHolder(binding)
            }

            else -> throw RuntimeException("Unknown view type")
        }
    }

    /**
     * Stores the list only; nothing is redrawn until the activity tab is next selected.
     */
    fun updateActivities(activityList: List<MountainChallengeState>) {
        activities = activityList
    }

    /**
     * Stores the list only; nothing is redrawn until the leaderboard tab is next selected.
     */
    fun updateLeaderBoard(leaderBoard: List<MountainChallengeState>) {
        this.leaderBoard = leaderBoard
    }

    /**
     * The values only need to be distinct; they are used just by getItemViewType and
     * onCreateViewHolder, which match them by name.
     */
    companion object ViewTypes {
        const val CHALLENGE_HEADER = 0
        const val OVERVIEW = 1
        const val TABS = 2
        const val ACTIVITY = 4
        const val LEADER_BOARD = 3
        const val TEXT = 5
        const val FUNDRAISER = 6
    }

    /**
     * Implemented by the hosting sheet; onActionClicked fires from the overview card's left stats.
     */
    interface OnAdapterClickListener {
        fun onActionClicked()
        fun onChallengeHeaderClicked(challengeHeader: MountainChallengeState.ChallengeHeader)
        fun onFundraiserClicked(fundraiser: MountainChallengeState.Fundraiser)
    }

    /**
     * The clicked view is ignored, so every click here maps to the same action.
     */
    private fun onAddButtonClick(view: View) {
        clickListener?.onActionClicked()
    }
}

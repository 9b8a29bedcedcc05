/*
 * Shows one challenge's list inside a sheet. onViewCreated reads the team from the arguments,
 * hands it to ChallengeViewModel, builds the adapter and starts observing state. Each Content
 * state rebuilds the list from items plus leaderboard and stores the activity and leaderboard
 * lists for the tab row. Loading, Error and TeamSelected show the spinner, hide it with a toast,
 * or open the member list. Adapter clicks go to the view model, a fullscreen description screen,
 * or a fundraiser sheet whose update reloads the challenge and notifies the listener given to
 * newInstance.
 */
package app.soltatia.ui.mountaindetails.activechallenge

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import app.soltatia.R
import app.soltatia.extensions.showSnackbarForFragment
import app.soltatia.extensions.showToastForFragment
import app.soltatia.ui.challengesettings.memberlist.ChallengeMemberListActivity
import app.soltatia.ui.mountaindetails.LogWorkoutResultListener
import app.soltatia.usecases.mappers.Team
import app.soltatia.utils.toNonNullLiveData
import base.BaseDaggerViewModelFragment
import app.soltatia.databinding.ActiveChallengeSheetBinding
import app.fundraiser.FundraiserViewModel
import fundraiser.sheet.FundraiserBottomSheet

/**
 * Displays an active challenge.
 *
 */
class ActiveChallengeBottomSheetFragment(
    // A sheet the system re-creates (its no-argument constructor) has no listener.
    private val onChallengeUpdateListener: OnChallengeUpdateListener? = null
) :
    BaseDaggerViewModelFragment() {

    /**
     * Assigned in onCreate, so reload must not be called before onCreate has run.
     */
    private lateinit var viewModel: ChallengeViewModel
    /**
     * Assigned in onCreateView; showProgress and hideProgress depend on it.
     */
    private lateinit var binding: ActiveChallengeSheetBinding
    /**
     * Null until setupAdapter runs; while null, applyAdapterData does nothing.
     */
    private var adapter: ActiveChallengeAdapter? = null
    private var resultListener: LogWorkoutResultListener? = null

    interface OnChallengeUpdateListener {
        /**
         * The arguments come in the order url, raisedSoFar, target, while the fundraiser callback
         * supplies raisedSoFar, url, target and reorders them.
         */
        fun onChallengeUpdated(url: String, raisedSoFar: Double, target: Double)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Tries the parent fragment first, then the host context; stays null if neither implements
        // the interface.
        resultListener = (parentFragment as? LogWorkoutResultListener)
            ?: context as? LogWorkoutResultListener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = getViewModel(ChallengeViewModel::class)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ActiveChallengeSheetBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The key must match newInstance; if the argument is missing, null is passed to setTeam.
        val extraTeamArgument = arguments?.getParcelable<Team>("extra_team")
        viewModel.setTeam(extraTeamArgument)
        // The adapter must exist before observing starts, so the first Content state has a list to
        // fill.
        setupAdapter()
        observeViewState()
    }

    private fun observeViewState() {
        // Tied to viewLifecycleOwner, so updates stop when the sheet's view is destroyed.
        viewModel.state.toNonNullLiveData().observeNonNull(viewLifecycleOwner) {
            when (it) {
                is ChallengeState.Content -> {
                    hideProgress()
                    applyAdapterData(it.items, it.activityList, it.leaderBoard)
                    // The snackbar shows on every Content state that has the flag set, not only
                    // once.
                    if (it.isLoggingEnabled) {
                        showSnackbarForFragment(getString(R.string.workout_deleted_success))
                    }
                }
                is ChallengeState.Error -> {
                    hideProgress()
                    showToastForFragment(it.message)
                }
                is ChallengeState.Loading -> {
                    showProgress()
                }

                is ChallengeState.TeamSelected -> {
                    // TeamSelected leaves the spinner as it was.
                    openMemberList(it.team)
                }
            }
        }
    }

    private fun showFullscreenDescription(challengeHeader: MountainChallengeState.ChallengeHeader) {
        FullscreenDescriptionActivity.start(
            requireActivity(),
            challengeHeader.challengeName,
            challengeHeader.challengeDescription
        )
    }

    private fun showProgress() {
        binding.loadingIndicator.isVisible = true
    }

    private fun hideProgress() {
        binding.loadingIndicator.isVisible = false
    }

    private fun applyAdapterData(
        items: List<MountainChallengeState>,
        activityList: List<MountainChallengeState>,
        leaderBoard: List<MountainChallengeState>
    ) {
        // Clearing first means each Content state replaces the whole list. The stored lists feed
        // the tab row, so picking the activity tab swaps the leaderboard rows for activityList.
        adapter?.run {
            clear()
            // Show the items followed by the leaderboard
            val itemsToShow = arrayListOf<MountainChallengeState>()
            itemsToShow.addAll(items)
            itemsToShow.addAll(leaderBoard)
            addItems(itemsToShow)
            updateLeaderBoard(leaderBoard)
            updateActivities(activityList)
        }
    }

    private fun setupAdapter() {
        // A new adapter is made each time the view is created, matching the fresh list view.
        adapter = ActiveChallengeAdapter(requireContext())
        adapter?.clickListener = object : ActiveChallengeAdapter.OnAdapterClickListener {
            override fun onActionClicked() {
                viewModel.showChallengeDetails()
            }

            override fun onChallengeHeaderClicked(challengeHeader: MountainChallengeState.ChallengeHeader) {
                showFullscreenDescription(challengeHeader)
            }

            override fun onFundraiserClicked(fundraiser: MountainChallengeState.Fundraiser) {
                // Shown through childFragmentManager. After an update it reloads this challenge so
                // new totals appear, then passes the numbers up with url first.
                FundraiserBottomSheet(
                    fundraiser,
                    getViewModel(clazz = FundraiserViewModel::class),
                    onFundraiserUpdated = { raisedSoFar, url, target ->
                        viewModel.reload()
                        onChallengeUpdateListener?.onChallengeUpdated(
                            url, raisedSoFar, target
                        )
                    }
                ).show(childFragmentManager, FundraiserBottomSheet::class.simpleName)
            }
        }

        binding.challengeList.layoutManager = LinearLayoutManager(requireContext())
        binding.challengeList.adapter = adapter
    }

    private fun openMemberList(team: Team) {
        //Members List
        ChallengeMemberListActivity.start(requireActivity(), team)
    }

    /**
     * Entry point for the host to refresh the challenge; needs onCreate to have run.
     */
    fun reload() {
        viewModel.reload()
    }

    companion object {
        /**
         * This is the only path that sets both the update listener and the extra_team argument.
         */
        fun newInstance(
            team: Team, onChallengeUpdateListener: OnChallengeUpdateListener
        ) = ActiveChallengeBottomSheetFragment(onChallengeUpdateListener).apply {
            arguments = bundleOf("extra_team" to team)
        }
    }
}

/*
 * Shows the user's teams as a list, each with its latest challenge, and opens a different screen
 * for a tapped team depending on that challenge's state. MountainViewModel pushes MountainEvent
 * values that observeViewModel turns into list contents, loading state, empty state and the
 * event-feed button. Teams are re-requested when the view is created, on each resume, every
 * minute, on matching local silent-push broadcasts and when the activity-scoped auto-sync flag
 * turns true. Each re-request except the first passes whether the adapter already holds items.
 * onCreate must obtain the view model before onViewCreated, because the observers and the first
 * refreshTeams call use it.
 */
package app.soltatia.ui.home.mountain

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager

import app.soltatia.R
import app.soltatia.domain.Challenge
import app.soltatia.extensions.resolveDimenPixelSize
import app.soltatia.ui.challenge_code.ChallengeCodeActivity
import app.soltatia.ui.challengesettings.ChallengeSettingsActivity
import app.soltatia.ui.challengesettings.challenge_ready_summary.ChallengeReadySummaryActivity
import app.soltatia.ui.home.AutoSyncViewModel
import app.soltatia.ui.home.events.feed.EventFeedActivity
import app.soltatia.ui.mountaindetails.challengecompleted.ChallengeCompletedActivity
import app.soltatia.ui.mountaindetails.in_progress_challenge.InProgressChallengeActivity
import app.soltatia.utils.showChallengeMenu
import app.soltatia.utils.toNonNullLiveData
import app.soltatia.widgets.SpacingItemDecoration
import app.soltatia.widgets.challenge_menu.ChallengeMenu
import app.soltatia.widgets.challenge_menu.ChallengeMenuViewModel

import base.BaseDaggerViewModelFragment

import app.soltatia.databinding.MountainBinding

import app.display.hasEnded
import app.display.isOngoing

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Also acts as the adapter's callback, so a tap on a team card is handled by onChallengeSelected.
 */
class MountainFragment: BaseDaggerViewModelFragment(), MountainTeamsAdapter.Callback {

    companion object

    private lateinit var viewModel : MountainViewModel

    private lateinit var binding : MountainBinding
    private var refreshJob : Job? = null
    private var teamsAdapter : MountainTeamsAdapter? = null
    private lateinit var challengeMenu : ChallengeMenu
    /**
     * Shared with the host activity and its other fragments, so the auto-sync flag set here is
     * seen by all of them.
     */
    private val homeViewModel : AutoSyncViewModel by activityViewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel = getViewModel(MountainViewModel::class)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        binding = MountainBinding.inflate(layoutInflater, container, false)
        return binding.root
    }


    /**
     * Undoes the work onResume starts by removing the silent-push receiver and cancelling the
     * latest refresh job.
     */
    override fun onDestroy() {
        LocalBroadcastManager.getInstance(requireContext())
                .unregisterReceiver(silentPushReceiver)
        super.onDestroy()
        stopRefreshLoop()
    }

    /**
     * The content-delivery count is reloaded on each resume, so the feed button and icon follow
     * changes made on other screens.
     */
    override fun onResume() {
        super.onResume()
        viewModel.loadContentDeliveryCount()
        updateHasTeams()

        startRefreshLoop()

        registerSilentPushReceiver()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupTeamsList()
        setUpChallengeMenu()
        observeViewModel()

        // Runs after observeViewModel, so the events this refresh produces reach the observers.
        viewModel.refreshTeams(false)


    }

    /**
     * A null mostRecentChallenge makes both checks false through the "== true" comparison, so a
     * team with no challenge goes to the ready summary screen. An ongoing challenge is checked
     * first, so the completed screen opens only for a challenge that is not ongoing and has ended.
     */
    override fun onChallengeSelected(challengeViewModel: MountainTeamsAdapter.TeamViewModel.ChallengeViewModel) {
        val isInProgress = challengeViewModel.team.data.mostRecentChallenge?.run {
            this.isOngoing()
        } == true

        if (isInProgress) {
            InProgressChallengeActivity.start(requireActivity(), challengeViewModel.team)
        } else {
            val hasEnded = challengeViewModel.team.data.mostRecentChallenge?.run {
                this.hasEnded()
            } == true
            if (hasEnded) {
                ChallengeCompletedActivity.start(requireActivity(), challengeViewModel.team)
            } else {
                // The admin flag is passed along, so the summary screen can vary for team admins.
                startActivity(ChallengeReadySummaryActivity.createIntent(requireContext(),
                        challengeViewModel.team, challengeViewModel.team.isCurrentUserAdmin))
            }
        }

    }

    /**
     * Links the adapter back to this fragment and connects every button in the layout to its
     * handler before the list is shown.
     */
    private fun setupTeamsList() {
        val adapter = MountainTeamsAdapter(requireContext())
        adapter.setCallback(this)
        teamsAdapter = adapter

        binding.btnGoToEventFeed.setOnClickListener(this::openEventFeed)
        binding.createChallengeButton.setOnClickListener(this::openChallengeSettings)
        binding.joinButton.setOnClickListener(this::openChallengeSettingsLocked)
        binding.btnToolbarCreateChallenge.setOnClickListener(this::showChallengeMenu)
        binding.secondaryButton.setOnClickListener(this::openChallengeCode)
        binding.btnToolbarJoinChallenge.setOnClickListener(this::openChallengeCodeFromJoin)

        val recyclerView = binding.recyclerViewTeams
        recyclerView.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        val bottomMargin = resolveDimenPixelSize(R.dimen.team_card_bottom_margin, requireContext())
        // Each card gets this spacing above it rather than below, whatever the dimension's name
        // says.
        recyclerView.addItemDecoration(SpacingItemDecoration(top = bottomMargin))
        recyclerView.adapter = teamsAdapter
    }

    /**
     * Scoped to this fragment through viewModelFactory, and it offers only the
     * REP_CHALLENGE_ENROLL action.
     */
    private fun setUpChallengeMenu() {
        val viewModel = ViewModelProvider(this, viewModelFactory)
            .get(ChallengeMenuViewModel::class.java)

        val menu = ChallengeMenu(requireContext(), null, 0,
            requireActivity(), null, viewModel,
            listOf(ChallengeMenu.ChallengeMenuAction.REP_CHALLENGE_ENROLL))
        menu.onMenuActionListener = object: ChallengeMenu.OnMenuActionListener {
            override fun onRepChallengeSet(isRepChallenge: Boolean) {
                // The menu's choice is passed as the flag, unlike the join button, which always
                // passes true.
                ChallengeSettingsActivity.startRepChallenge(requireActivity(), isRepChallenge)
            }
        }
        challengeMenu = menu
    }

    // Re-checks the teams once a minute while the fragment is alive
    private fun startRefreshLoop() {
        // The work runs on the IO dispatcher, but updateHasTeams reads the adapter and calls the
        // view model, so each pass switches to Main. onResume has already refreshed, so the first
        // pass waits too. Resumed at t=0, it checks at 60 s, 120 s and so on until cancelled.
        refreshJob = lifecycleScope.launch(Dispatchers.IO) {
            delay(60000)

            while (true) {
                withContext(Dispatchers.Main) {
                    updateHasTeams()
                }
                delay(60000)
            }
        }
    }

    private fun stopRefreshLoop() {
        try {
            refreshJob?.cancel()
        } catch ( t : Throwable ) {
            t.printStackTrace()
        }

    }

    /**
     * Ignores a null intent and any broadcast that has neither of the two extras, so only
     * activity-log or challenge-started pushes cause a refresh.
     */
    private val silentPushReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            intent?.run {
                if (hasExtra("EXTRA_ACTIVITY_LOG") ||
                        hasExtra("EXTRA_CHALLENGE_STARTED")) {
                    updateHasTeams()
                }
            }
        }
    }

    private fun registerSilentPushReceiver() {
        LocalBroadcastManager.getInstance(requireContext()).apply {
            registerReceiver(silentPushReceiver, IntentFilter("ACTION_SILENT_PUSH"))
        }
    }

    private fun observeViewModel() {
        // A true value causes one refresh. The first event after that sets the flag back to false,
        // so the next refresh needs another true.
        homeViewModel.autoSyncEnabledState.toNonNullLiveData()
                .observeNonNull(viewLifecycleOwner) {
                    if (it) {
                        viewModel.refreshTeams(true)
                    }
                }
        viewModel.events.toNonNullLiveData()
                .observeNonNull(viewLifecycleOwner) {
                    // Runs for every event type, including errors, so any response from the view
                    // model clears the auto-sync request.
                    homeViewModel.setAutoSyncEnabled(false)
                    when (it) {
                        is MountainEvent.RefreshStarted -> {
                            setLoading(true)
                        }
                        is MountainEvent.ErrorEvent -> {
                            setLoading(false)
                        }
                        is MountainEvent.TeamsLoaded -> {
                            setLoading(false)

                            // Clears the list first so that a reload replaces the items rather
                            // than adding to them. An empty result hides both toolbar actions and
                            // shows the empty state instead.
                            teamsAdapter?.clear()
                            if (it.list.isEmpty()) {
                                with(binding) {
                                    btnToolbarCreateChallenge.visibility = View.GONE
                                    btnToolbarJoinChallenge.visibility = View.GONE
                                    emptyState.visibility = View.VISIBLE
                                }
                            } else {
                                teamsAdapter?.addItems(it.list)
                                with(binding) {
                                    btnToolbarCreateChallenge.visibility = View.VISIBLE
                                    btnToolbarJoinChallenge.visibility = View.VISIBLE
                                    emptyState.visibility = View.GONE
                                }
                            }
                        }
                        is MountainEvent.ContentDeliveryEnabled -> {
                            // Only makes the button visible. Its icon is set by the count event.
                            showEventFeedButton()
                        }
                        is MountainEvent.UpdateContentDeliveryNotificationCount -> {
                            // A count comes only while the feed is on, so a view made again after
                            // the one-time ContentDeliveryEnabled shows its button by it.
                            showEventFeedButton()
                            updateNotificationIcon(it.count)
                        }
                    }
                }
    }

    /**
     * Nothing here hides the button again once it is shown.
     */
    private fun showEventFeedButton() {
        binding.btnGoToEventFeed.visibility = View.VISIBLE
    }

    private fun updateNotificationIcon(count: Int) {
        with(binding) {
            btnGoToEventFeed.apply {
                // A count of 3 shows the icon with the count badge. A count of 0 or below shows
                // the plain icon.
                setImageResource(if (count > 0) R.drawable.ic_event_notification_count
                else R.drawable.ic_event_notification)
            }
        }
    }

    /**
     * The progress bar and the list are always in opposite states, so the list is hidden while
     * loading.
     */
    private fun setLoading(loading: Boolean) {
        with(binding) {
            progressBar.visibility = if (loading) {
                View.VISIBLE
            } else {
                View.GONE
            }
            recyclerViewTeams.visibility = if (!loading) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }
    }

    private fun updateHasTeams() {
        // With 2 cards shown this passes true. A null adapter or an empty one passes false.
        viewModel.refreshTeams((teamsAdapter?.itemCount ?: 0) > 0)
    }

    private fun openEventFeed(v: View) {
        startActivity(EventFeedActivity.createIntent(requireContext()))
    }

    private fun openChallengeSettings(v: View) {
        ChallengeSettingsActivity.start(requireActivity())
    }

    private fun openChallengeSettingsLocked(v: View) {
        ChallengeSettingsActivity.startRepChallenge(requireActivity(), true)
    }

    private fun showChallengeMenu(v: View) {
        showChallengeMenu(challengeMenu, v)
    }

    private fun openChallengeCode(v: View) {
        // The transition must be set right after startActivity to replace the default animation
        // for this launch.
        startActivity(ChallengeCodeActivity.Navigator.createIntent(requireContext()))
        requireActivity().overridePendingTransition(R.anim.bottom_up,R.anim.nothing)
    }

    /**
     * Does the same as openChallengeCode, but is connected to the toolbar join button instead of
     * the secondary button.
     */
    private fun openChallengeCodeFromJoin(v: View) {
        startActivity(ChallengeCodeActivity.Navigator.createIntent(requireContext()))
        requireActivity().overridePendingTransition(R.anim.bottom_up,R.anim.nothing)

    }

}

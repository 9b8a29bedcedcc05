package app.soltatia.challengedetails

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.view.isVisible
import app.display.formatNumberOrZero
import app.soltatia.databinding.FragmentInProgressChallengeBinding
import app.soltatia.R
import app.soltatia.ui.base.BaseFragmentActivity
import app.soltatia.utils.showChallengeMenu
import app.soltatia.widgets.challenge_menu.ChallengeMenu
import app.soltatia.widgets.challenge_menu.ChallengeMenu.ChallengeMenuAction
import app.soltatia.widgets.challenge_menu.ChallengeMenuViewModel
import androidx.core.app.ShareCompat
import androidx.lifecycle.lifecycleScope
import app.soltatia.ui.home.logworkout.LogWorkoutActivity
import app.soltatia.ui.mountaindetails.challengecompleted.ChallengeCompletedActivity
import app.soltatia.ui.mountaindetails.activechallenge.ActiveChallengeBottomSheetFragment
import app.soltatia.usecases.mappers.Team
import app.soltatia.utils.toNonNullLiveData
import base.BaseDaggerViewModelFragment
import java.time.Instant

/**
 * The running challenge of a team, opened with the "extra_team" or the "extra_team_id" argument:
 * the team's progress, or for a challenge without a limit its total, all-time high and leaderboard.
 * Tapping the progress logs a workout; its result (request code 1001) reloads the team.
 */
class TeamChallengeFragment : BaseDaggerViewModelFragment() {

    /**
     * Both are set before use: the view model in onCreate, the binding in onCreateView.
     */
    private lateinit var viewModel: ChallengeLeaderBoardViewModel
    private lateinit var binding: FragmentInProgressChallengeBinding
    /**
     * Set only by showDetails, so it stays null until the first team loads.
     */
    private var team: Team? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created before the view exists, so onViewCreated can observe it.
        viewModel = getViewModel(ChallengeLeaderBoardViewModel::class)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentInProgressChallengeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to the view lifecycle, so a re-created view observes afresh and a destroyed one
        // stops.
        viewModel.state.toNonNullLiveData().observe(viewLifecycleOwner, ::onEvent)
        binding.statsLayout.setOnClickListener { logWorkout() }
        // A passed team is shown as it is; the id is loaded only when no team was passed.
        val team = arguments?.getParcelable<Team>("extra_team")
        // menu: loads once the view is started; events set before that reach the observer only as the last one
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            // With neither argument, nothing loads and the screen stays empty.
            if (team != null) viewModel.selectTeam(team) else arguments?.getString("extra_team_id")?.let(viewModel::loadTeamById)
        }
    }

    private fun onEvent(event: ChallengeEvent) = with(binding) {
        // The menu is rebuilt on every ShowBottomSheet so it holds the latest team; the when below
        // still handles the same event.
        if (event is ChallengeEvent.ShowBottomSheet) setUpChallengeMenu(event.team) // menu
        when (event) {
            is ChallengeEvent.ChallengeLoading -> divider.isVisible = true
            is ChallengeEvent.ShowBottomSheet -> showDetails(event.team) // live: the details sheet
            is ChallengeEvent.UpdateGoalBasedChallengeProgress -> {
                // Hides the divider shown while loading.
                divider.isVisible = false
                totalText.text = event.caloriesSpent.formatNumberOrZero()
                goalText.text = event.calorieTarget.formatNumberOrZero()
            }
            is ChallengeEvent.UpdateNoLimitChallengeProgress -> {
                divider.isVisible = false
                totalText.text = event.caloriesSpent.formatNumberOrZero()
                // Without an all-time high the subtitle hides and the title text becomes null.
                subtitleText.isVisible = event.allTimeHigh != null
                titleText.text = event.allTimeHigh?.formatNumberOrZero()
                // One line per entry: position, a dot, the name, then the formatted calories.
                goalText.text = event.leaderBoard.joinToString("\n") {
                    "${it.position}. ${it.displayName} ${it.caloriesSpent.formatNumberOrZero()}"
                }
            }
            is ChallengeEvent.ChallengeCompleted -> {
                // Finishing the host after starting the completed screen leaves that screen in its
                // place.
                ChallengeCompletedActivity.start(requireActivity(), event.team)
                requireActivity().finish()
            }
            is ChallengeEvent.Error -> Toast.makeText(requireContext(), event.messageResId, Toast.LENGTH_LONG).show()
            // The activity's feed button shows, its icon marked while the feed has new posts.
            is ChallengeEvent.ContentDeliveryStarted -> {
                feedButton().isVisible = true
                // Asks for the count, which arrives as UpdateContentDeliveryNotificationCount and
                // picks the icon.
                viewModel.refreshContentDeliveryCount()
            }
            is ChallengeEvent.UpdateContentDeliveryNotificationCount -> feedButton().setImageResource(
                if (event.count > 0) R.drawable.ic_event_notification_count else R.drawable.ic_event_notification
            )
        }
    }

    /**
     * Casts the host, so any host that is not a BaseFragmentActivity throws here.
     */
    private fun feedButton() = (requireActivity() as BaseFragmentActivity).binding.btnGoToEventFeed

    private fun logWorkout() {
        // A tap before any team has loaded does nothing.
        val team = team ?: return
        // The workout counts reps only when the team's most recent challenge is a rep challenge; a
        // team without one logs calories.
        LogWorkoutActivity.launch(
            this, LOG_WORKOUT_REQUEST, team.data.id, team.data.name, team.data.id,
            team.data.mostRecentChallenge?.isRepChallenge == true
        )
    }

    @Deprecated("Deprecated in Java")
    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful log reloads the team; a cancelled one leaves it as it is.
        if (requestCode == LOG_WORKOUT_REQUEST && resultCode == Activity.RESULT_OK) viewModel.refreshCurrentTeam()
    }

    // live: the team's details sheet under the progress, put in again for each loaded team; a fundraiser update reloads the team
    private fun showDetails(team: Team) {
        // Kept so logWorkout and later taps use the latest loaded team.
        this.team = team
        val sheet = ActiveChallengeBottomSheetFragment.newInstance(team, object : ActiveChallengeBottomSheetFragment.OnChallengeUpdateListener {
            override fun onChallengeUpdated(url: String, raisedSoFar: Double, target: Double) = viewModel.refreshCurrentTeam()
        })
        // Replace rather than add, so each loaded team leaves exactly one sheet in the frame.
        childFragmentManager.beginTransaction().replace(binding.contentFrame.id, sheet).commit()
    }

    // menu: the host's overflow button opens the challenge menu; the admin edits the settings, ends the challenge and
    // goes to the completed screen, a member leaves it (the menu shows leave for a non-admin).
    private fun setUpChallengeMenu(team: Team) {
        // EDIT_SETTINGS appears only for an admin; for anyone else takeIf gives null and
        // listOfNotNull drops it.
        val menu = ChallengeMenu(
            requireContext(), activity = requireActivity(), teamResponse = team.data,
            challengeMenuViewModel = getViewModel(ChallengeMenuViewModel::class),
            menuItems = listOfNotNull(ChallengeMenuAction.SUMMARY, ChallengeMenuAction.COPY_CODE, ChallengeMenuAction.SHARE,
                ChallengeMenuAction.CHANNEL_CHAT, ChallengeMenuAction.EDIT_SETTINGS.takeIf { team.isCurrentUserAdmin }, ChallengeMenuAction.END_CHALLENGE)
        )
        menu.onMenuActionListener = object : ChallengeMenu.OnMenuActionListener {
            override fun onSuccess() {
                // Ended now, as the backend has it.
                val now = Instant.now().toString()
                // The same instant is used for both the end and the completion date; the result is
                // null when the team has no challenge.
                val ended = team.data.mostRecentChallenge?.copy(completed = true, completedDate = now, endDate = now)
                // Only an admin is shown the completed screen; a member who left just closes.
                if (team.isCurrentUserAdmin) ChallengeCompletedActivity.start(requireActivity(), team.copy(data = team.data.copy(mostRecentChallenge = ended)))
                // The host closes in both cases.
                requireActivity().finish()
            }
            // The shared text carries the team's code for others to join.
            override fun onShare() = startActivity(
                ShareCompat.IntentBuilder(requireActivity()).setType("text/plain").setChooserTitle(R.string.invite_friends)
                    .setSubject(getString(R.string.share_subject)).setText(getString(R.string.share_text, team.data.code))
                    .createChooserIntent()
            )
        }
        (requireActivity() as BaseFragmentActivity).binding.btnOverflow.setOnClickListener { showChallengeMenu(menu, it) }
    }

    companion object {
        /**
         * Only results carrying this request code reach refreshCurrentTeam.
         */
        const val LOG_WORKOUT_REQUEST = 1001
    }
}

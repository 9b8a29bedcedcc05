/*
 * Shows the summary screen for a finished team challenge by hosting a ChallengeSummaryFragment
 * that gets this activity's intent extras as its arguments. The Team parcelled under "extra_team"
 * by start drives the rest. Its id wires the event-feed button when the content-delivery flag is
 * on, and its admin flag picks the overflow menu's actions. onCreate sets up the toolbar before
 * the menu, and the overflow button reads challengeMenu only when clicked. A successful menu
 * action closes the screen, and entry and back use a slide-up and slide-down animation pair.
 */
package app.soltatia.ui.mountaindetails.challengecompleted

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.soltatia.R
import app.soltatia.ui.base.BaseFragmentActivity
import app.soltatia.ui.home.events.feed.EventFeedActivity
import app.soltatia.usecases.mappers.Team
import app.soltatia.utils.FeatureFlagManager
import app.soltatia.utils.showChallengeMenu
import app.soltatia.widgets.challenge_menu.ChallengeMenu
import app.soltatia.widgets.challenge_menu.ChallengeMenuViewModel
import app.ui.challengesummary.ChallengeSummaryFragment
import javax.inject.Inject

class ChallengeCompletedActivity : BaseFragmentActivity() {

    /**
     * Injected, and read only in setupToolbar to decide whether the event-feed button is shown.
     */
    @Inject
    lateinit var featureFlagManager: FeatureFlagManager

    /**
     * Assigned in setupChallengeMenu only when the intent carries a Team, and read when the
     * overflow button is clicked.
     */
    private lateinit var challengeMenu: ChallengeMenu

    override fun createFragment(): Fragment {
        val fragment = ChallengeSummaryFragment()
        // Passing the whole extras bundle lets the fragment read the Team under the same
        // "extra_team" key.
        fragment.arguments = intent.extras
        return fragment
    }

    override fun getFragmentTag(): String {
        return ChallengeSummaryFragment::class.java.simpleName
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setupToolbar()
        setupChallengeMenu()
    }

    private fun setupToolbar() {
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding.container.setBackgroundResource(R.drawable.dark_cloud_bg)
        binding.btnOverflow.setOnClickListener(this::onChallengeMenuClick)
        binding.run {
            this.btnGoToEventFeed.isVisible = featureFlagManager.isFeatureEnabled(FeatureFlagManager.Feature.ContentDelivery)
            // A listener is attached only when the button is visible and the Team, its data and
            // its id are all non-null; otherwise no listener is set.
            if (this.btnGoToEventFeed.isVisible) {
                intent.getParcelableExtra<Team>("extra_team")
                    ?.data
                    ?.id
                    ?.let { teamId ->
                        this.btnGoToEventFeed.setOnClickListener { onGoToEventFeedClick(teamId, it) }
                    }
            }
        }
        binding.btnOverflow.setBackgroundResource(R.drawable.deep_blue_oval)
    }

    private fun setupChallengeMenu() {
        val viewModel = ViewModelProvider(this, viewModelFactory).get(ChallengeMenuViewModel::class.java)
        val team: Team? = intent.getParcelableExtra("extra_team")
        if (team != null) {
            // Copy code always comes first. Admins then get edit and delete, and everyone else
            // gets archive, so a non-admin sees COPY_CODE then ARCHIVE.
            val menuItems = mutableListOf<ChallengeMenu.ChallengeMenuAction>()
            menuItems.add(ChallengeMenu.ChallengeMenuAction.COPY_CODE)
            if (team.isCurrentUserAdmin) {
                menuItems.add(ChallengeMenu.ChallengeMenuAction.EDIT_SETTINGS)
                menuItems.add(ChallengeMenu.ChallengeMenuAction.DELETE_CHALLENGE)
            } else {
                menuItems.add(ChallengeMenu.ChallengeMenuAction.ARCHIVE)
            }
            challengeMenu = ChallengeMenu(
                this,
                activity = this,
                teamResponse = team.data,
                challengeMenuViewModel = viewModel,
                menuItems = menuItems
            ).apply {
                // Closes this screen once a menu action reports success.
                onMenuActionListener = object : ChallengeMenu.OnMenuActionListener {
                    override fun onSuccess() {
                        this@ChallengeCompletedActivity.finish()
                    }
                }
            }
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Pairs with the bottom_up entry animation in start so the screen slides back down on
        // exit.
        overridePendingTransition(R.anim.nothing, R.anim.bottom_down)
    }

    private fun onChallengeMenuClick(view: View) {
        showChallengeMenu(challengeMenu, view)
    }

    private fun onGoToEventFeedClick(teamId: String, view: View) {
        startActivity(EventFeedActivity.createIntent(this, teamId))
    }

    companion object {
        /**
         * Starts the activity with the Team parcelled under "extra_team" and returns the intent it
         * used.
         */
        fun start(activity: Activity, team: Team): Intent {
            val signalIntent = Intent(activity, ChallengeCompletedActivity::class.java).apply {
                putExtra("extra_team", team)
            }
            activity.startActivity(signalIntent)
            activity.overridePendingTransition(R.anim.bottom_up, R.anim.nothing)
            return signalIntent
        }
    }
}

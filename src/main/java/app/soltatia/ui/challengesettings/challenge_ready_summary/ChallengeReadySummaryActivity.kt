/*
 * Hosts a ChallengeFragment for a team passed in the launching intent, and adds an overflow menu
 * of challenge actions, an event-feed button that depends on a feature flag, and an optional error
 * dialog. createIntent packs the team, an admin flag and an optional string resource id into
 * extras, and onCreate reads them back. BaseFragmentActivity supplies binding and viewModelFactory
 * and calls the createFragment and getFragmentTag hooks. The overflow listener reads challengeMenu
 * only when tapped, so setupChallengeMenu can assign it later in onCreate.
 */
package app.soltatia.ui.challengesettings.challenge_ready_summary

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.soltatia.R
import app.soltatia.ui.base.BaseFragmentActivity
import app.soltatia.ui.home.events.feed.EventFeedActivity
import app.soltatia.usecases.mappers.Team
import app.soltatia.utils.showChallengeMenu
import app.soltatia.utils.FeatureFlagManager
import app.soltatia.widgets.challenge_menu.ChallengeMenu
import app.soltatia.widgets.challenge_menu.ChallengeMenu.ChallengeMenuAction
import app.soltatia.widgets.challenge_menu.ChallengeMenuViewModel
import challenge.ChallengeFragment
import javax.inject.Inject

class ChallengeReadySummaryActivity : BaseFragmentActivity() {

    private lateinit var challengeMenu: ChallengeMenu
    private var fragment: ChallengeFragment? = null

    @Inject
    lateinit var featureFlagManager: FeatureFlagManager

    companion object {
        private const val EXTRA_TEAM = "extra_team"
        private const val EXTRA_IS_ADMIN = "extra_is_admin"
        private const val EXTRA_ERROR_RES_ID = "extra_error_res_id"

        /**
         * The error id is stored only when it is non-null, so createIntent(context, team, false)
         * leaves the extra out, showErrorDialog reads the default 0, and no dialog appears.
         */
        fun createIntent(
            context: Context,
            team: Team,
            isAdmin: Boolean,
            errorResId: Int? = null
        ) = Intent(context, ChallengeReadySummaryActivity::class.java).apply {
            putExtra(EXTRA_TEAM, team)
            putExtra(EXTRA_IS_ADMIN, isAdmin)
            errorResId?.let {
                putExtra(EXTRA_ERROR_RES_ID, it)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding.container.setBackgroundResource(R.drawable.dark_cloud_bg_no_dots)
        binding.btnOverflow.setOnClickListener { v -> showChallengeMenu(challengeMenu, v) }
        // The feature flag alone decides visibility. A click handler is attached only when the
        // button is visible and the team extra has a data id, so a visible button without an id
        // does nothing on tap.
        binding.btnGoToEventFeed.isVisible = featureFlagManager.isFeatureEnabled(FeatureFlagManager.Feature.ContentDelivery)
        if (binding.btnGoToEventFeed.isVisible) {
            intent.getParcelableExtra<Team>(EXTRA_TEAM)?.data?.id?.let { teamId ->
                binding.btnGoToEventFeed.setOnClickListener {
                    val eventFeedActivityIntent =
                        EventFeedActivity.createIntent(this, teamId)
                    startActivity(eventFeedActivityIntent)
                }
            }
        }
        binding.btnOverflow.setBackgroundResource(R.drawable.deep_blue_oval)
        setupChallengeMenu()
        showErrorDialog()
    }

    private fun setupChallengeMenu() {
        // The provider is scoped to this activity, so the menu's view model is shared with
        // anything else that asks this activity for the same class.
        val viewModel = ViewModelProvider(this, viewModelFactory).get(
            ChallengeMenuViewModel::class.java
        )

        // If the team extra or its data is missing, no menu is built and challengeMenu stays
        // unassigned.
        intent.getParcelableExtra<Team>(EXTRA_TEAM)?.data?.let { teamData ->
            val isAdmin = intent.getBooleanExtra(EXTRA_IS_ADMIN, false)
            // Both roles get summary and copy code. Admins also get delete and end, while other
            // members get leave.
            val menuItems = if (isAdmin) {
                listOf(ChallengeMenuAction.SUMMARY, ChallengeMenuAction.COPY_CODE, ChallengeMenuAction.DELETE_CHALLENGE, ChallengeMenuAction.END_CHALLENGE)
            } else {
                listOf(ChallengeMenuAction.SUMMARY, ChallengeMenuAction.COPY_CODE, ChallengeMenuAction.LEAVE_CHALLENGE)
            }
            challengeMenu =
                ChallengeMenu(this, activity = this, teamResponse = teamData, challengeMenuViewModel = viewModel, menuItems = menuItems)
            challengeMenu.onMenuActionListener = object :
                ChallengeMenu.OnMenuActionListener {
                // A left, conceded or ended challenge finishes this screen.
                override fun onSuccess() {
                    finish()
                }
            }
        }
    }

    /**
     * The fragment gets the same team and admin flag that the menu is built from, and the team
     * extra is required here.
     */
    override fun createFragment(): Fragment {
        return ChallengeFragment(
            intent.getParcelableExtra(EXTRA_TEAM)!!,
            intent.getBooleanExtra(EXTRA_IS_ADMIN, false)
        ).apply {
            fragment = this
        }
    }

    override fun getFragmentTag(): String {
        return ChallengeFragment::class.java.simpleName
    }

    /**
     * The value 0 means no error, because createIntent omits the extra for a null id. The OK
     * button has no listener, so it only dismisses the dialog.
     */
    private fun showErrorDialog() {
        intent.getIntExtra(EXTRA_ERROR_RES_ID, 0)
            .takeIf { it != 0 }?.let {
                AlertDialog.Builder(this)
                    .setMessage(it)
                    .setPositiveButton(android.R.string.ok, null)
                    .show()
            }
    }

}

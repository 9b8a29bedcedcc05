package app.soltatia.ui.home

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.soltatia.R
import app.soltatia.databinding.ActivityHomeBinding
import app.soltatia.ui.base.BaseAppCompatActivity
import app.soltatia.ui.fitnessintegrations.autosyncdialog.AutoSyncListener
import app.soltatia.ui.home.logworkout.LogWorkoutActivity
import app.soltatia.ui.mountaindetails.in_progress_challenge.InProgressChallengeActivity
import app.soltatia.ui.profile.ProfileActivity
import app.soltatia.ui.profile.profilefragment.ProfileFragmentClickListener
import app.soltatia.ui.subscription.SubscriptionActivity
import app.soltatia.utils.autosync.AutoSyncCycle
import app.ui.autosync.AutoSyncDialogFragment
import dashboard.nav.DashboardBottomNavManager

/**
 * The dashboard: five tabs (mountain, workouts, habits, chat, profile) in their own navigation
 * graphs under the bottom navigation.
 */
class HomeActivity : BaseAppCompatActivity(), ProfileFragmentClickListener, AutoSyncListener {

    private lateinit var binding: ActivityHomeBinding
    private lateinit var navManager: DashboardBottomNavManager
    private lateinit var viewModel: AutoSyncViewModel

    /** A workout synced from a wearable while home is open: the mountain refreshes its teams. */
    private val newWorkoutReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.getBooleanExtra("IS_NEW_WORKOUT_LOGGED", false)) onNewWorkoutSynced()
        }
    }

    /** Someone wrote in one of the user's chats: the chat tab shows its alert icon. */
    private val unreadMessageReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.getBooleanExtra("IS_UNREAD_MESSAGE_AVAILABLE", false)) {
                navManager.updateChatIcon(binding.bottomNavigation.selectedItemId != R.id.nav_chat)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHomeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        viewModel = getViewModel(AutoSyncViewModel::class)
        viewModel.syncUiState.observe(this) { state -> if (state == SyncUiState.PurchaseRequired) SubscriptionActivity.launch(this) }
        // Workouts the wearable sync found: offer them once, then the count is consumed.
        viewModel.syncedActivityCountEvent.observe(this) { count ->
            if (count != null && count > 0) {
                AutoSyncDialogFragment.show(supportFragmentManager, viewModel.syncRunningState.get(), count)
                viewModel.clearSyncedActivityCount()
            }
        }
        viewModel.connectSendBird()
        viewModel.checkAutoSyncPurchase()
        viewModel.checkTeamChallenges()

        navManager = DashboardBottomNavManager(supportFragmentManager, R.id.nav_host_container, binding.bottomNavigation)
        navManager.restoreState(savedInstanceState)
        navManager.setItemSelectedListener { item ->
            if (item.itemId == R.id.nav_chat) navManager.updateChatIcon(false)
        }
        if (savedInstanceState == null) handleIntent(intent)

        LocalBroadcastManager.getInstance(this).apply {
            registerReceiver(newWorkoutReceiver, IntentFilter("ACTION_NEW_AUTOSYNC_WORKOUT"))
            registerReceiver(unreadMessageReceiver, IntentFilter("ACTION_UNREAD_MESSAGE"))
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleIntent(intent)
    }

    private fun handleIntent(intent: Intent) {
        if (intent.getBooleanExtra(EXTRA_OPEN_PROFILE, false)) navManager.selectMenuItem(R.id.profile_nav_graph)
        intent.getStringExtra(EXTRA_TEAM_ID)?.let { InProgressChallengeActivity.startWithTeamId(this, it) }
    }

    private fun onNewWorkoutSynced() {
        viewModel.checkTeamChallenges()
    }

    override fun launchFragment(fragmentToLaunch: String) = ProfileActivity.launch(this, fragmentToLaunch)

    /** The offered workouts are logged on the log-workout screen in its sync mode; the next check may start. */
    override fun onChallengeModeSelected(autoSync: Boolean?) {
        AutoSyncCycle.setStatus(AutoSyncCycle.AutoSyncCycleStatus.IDLE)
        LogWorkoutActivity.launchSync(this, REQUEST_SYNC)
    }

    override fun onChallengeModeCancelled(autoSync: Boolean?) {
        AutoSyncCycle.setStatus(AutoSyncCycle.AutoSyncCycleStatus.IDLE)
    }

    override fun onResume() {
        super.onResume()
        isActive = true
    }

    override fun onPause() {
        super.onPause()
        isActive = false
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        navManager.saveState(outState)
    }

    override fun onBackPressed() {
        if (!navManager.onBackPressed()) super.onBackPressed()
    }

    override fun onDestroy() {
        LocalBroadcastManager.getInstance(this).apply {
            unregisterReceiver(newWorkoutReceiver)
            unregisterReceiver(unreadMessageReceiver)
        }
        super.onDestroy()
    }

    companion object {
        private const val EXTRA_OPEN_PROFILE = "EXTRA_OPEN_PROFILE"
        private const val EXTRA_TEAM_ID = "teamId"
        private const val REQUEST_SYNC = 1002

        /** True while home is on screen; pushes then reach it as local broadcasts. */
        @JvmStatic
        var isActive: Boolean = false
            private set

        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, HomeActivity::class.java))
        }

        /** Opens home as the only screen of the task, after sign-in, terms or onboarding. */
        fun launch(activity: Activity) {
            activity.startActivity(
                Intent(activity, HomeActivity::class.java)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            )
        }

        /** Opens home, then the challenge of the team a push was about. */
        fun launchChallenge(activity: Activity, teamId: String) {
            activity.startActivity(Intent(activity, HomeActivity::class.java).putExtra(EXTRA_TEAM_ID, teamId))
        }

        /** Home on its profile tab. */
        fun intentForProfile(context: Context): Intent =
            Intent(context, HomeActivity::class.java).putExtra(EXTRA_OPEN_PROFILE, true)
    }
}

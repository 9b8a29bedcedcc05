/*
 * Hosts LogWorkoutFragment in the BaseFragmentActivity shell and passes the launching intent's
 * extras to it unchanged as arguments. A fragment-based launch sends team details and a
 * rep-challenge flag. An activity-based launch sends only the sync flag. Both launches start for a
 * result and slide the screen up from the bottom, and back slides it down. onCreate then styles
 * the shared toolbar and hides its overflow button.
 */
package app.soltatia.ui.home.logworkout

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import app.soltatia.R
import app.soltatia.ui.base.BaseFragmentActivity

class LogWorkoutActivity : BaseFragmentActivity() {
    private var logFragment: LogWorkoutFragment? = null

    companion object {
        fun launch(
            fragment: Fragment,
            requestCode: Int,
            teamId: String? = null,
            teamName: String? = null,
            currentTeamId: String? = null,
            isRepChallenge: Boolean = false
        ) {
            // Null team values are still put as extras, so the fragment sees the keys with null
            // values.
            val intent = Intent(fragment.requireContext(), LogWorkoutActivity::class.java).apply {
                putExtra("TEAM_ID", teamId)
                putExtra("TEAM_NAME", teamName)
                putExtra("CURRENT_TEAM_ID", currentTeamId)
                putExtra("extra_is_rep_challenge", isRepChallenge)
            }
            fragment.startActivityForResult(intent, requestCode)
            // The transition goes on the fragment's host activity right after the start, so the
            // new screen slides up.
            fragment.requireActivity().overridePendingTransition(R.anim.bottom_up, R.anim.nothing)
        }

        fun launchSync(
            activity: Activity,
            requestCode: Int
        ) {
            val intent = Intent(activity, LogWorkoutActivity::class.java).apply {
                putExtra("extra_is_sync", true)
            }
            activity.startActivityForResult(intent, requestCode)
            activity.overridePendingTransition(R.anim.bottom_up, R.anim.nothing)
        }
    }

    override fun createFragment(): Fragment {
        logFragment = LogWorkoutFragment().apply {
            // The extras are not copied or checked. After launchSync, the team keys are absent and
            // only "extra_is_sync" is set.
            arguments = intent.extras
        }
        return logFragment as LogWorkoutFragment
    }

    override fun getFragmentTag(): String {
        return LogWorkoutFragment::class.java.simpleName
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Applied after super, so the closing screen slides down instead of using the default
        // exit.
        overridePendingTransition(R.anim.nothing, R.anim.bottom_down)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding.toolbar.setBackgroundResource(R.color.core_dark_blue)
        binding.textTitle.setText(R.string.log_activity)
        // The base toolbar's overflow button, used by post screens for admin actions, has no role
        // on this screen.
        binding.btnOverflow.visibility = View.GONE
    }
}

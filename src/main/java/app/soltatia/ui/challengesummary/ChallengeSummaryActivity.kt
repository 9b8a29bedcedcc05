/*
 * Hosts the challenge report fragment in a full-screen activity. The activity passes the launch
 * intent's extras to the fragment as its arguments and styles the shared toolbar when it is
 * created.
 */
package app.soltatia.ui.challengesummary

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import app.soltatia.R
import app.soltatia.ui.base.BaseFragmentActivity

class ChallengeSummaryActivity : BaseFragmentActivity() {

    companion object ChallengeSummaryNavigator {
        private const val EXTRA_TEAM_ID = "team-id"
        private const val EXTRA_IN_PROGRESS = "extra_in_progress"

        /**
         * Puts the team id and in-progress flag into the intent extras under the private keys;
         * when inProgress is omitted, false is stored.
         */
        fun start(currentActivity:Activity, teamId:String, inProgress:Boolean = false){
            currentActivity.startActivity(
                    Intent(currentActivity, ChallengeSummaryActivity::class.java)
                            .putExtra(EXTRA_IN_PROGRESS, inProgress)
                            .putExtra(EXTRA_TEAM_ID, teamId))
        }
    }

    override fun getFragmentTag() = ChallengeSummaryFragment::class.java.simpleName

    override fun createFragment(): Fragment {
        return ChallengeSummaryFragment().apply{
            // The extras set by start become the fragment's arguments this way.
            arguments = intent.extras
            arguments = intent.extras
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding.container.setBackgroundColor(ContextCompat.getColor(this, R.color.core_black))
        binding.textTitle.setText(R.string.challenge_report)
        binding.btnOverflow.visibility = View.GONE
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // This runs after super so that this exit animation replaces the default one for the
        // closing activity.
        overridePendingTransition(R.anim.nothing, R.anim.bottom_down)
    }
}

/*
 * Shows a team challenge that is still running by hosting a TeamChallengeFragment that gets the
 * intent extras as arguments. It can be opened with a full Team or with only a team id, and the
 * event-feed button takes the id from whichever is present. An optional string resource passed to
 * start is shown once, in a centred alert, when the activity is created. Activity results for one
 * request code are forwarded to the hosted fragment. Entry and back use the same slide-up and
 * slide-down animation pair.
 */
package app.soltatia.ui.mountaindetails.in_progress_challenge

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import app.soltatia.R
import app.soltatia.ui.base.BaseFragmentActivity
import app.soltatia.ui.home.events.feed.EventFeedActivity
import app.soltatia.usecases.mappers.Team
import app.soltatia.challengedetails.TeamChallengeFragment

class InProgressChallengeActivity : BaseFragmentActivity() {

    /**
     * Kept so onActivityResult can reach the fragment made here; it stays null until
     * createFragment runs.
     */
    private var fragment: TeamChallengeFragment? = null

    override fun createFragment(): Fragment {
        fragment = TeamChallengeFragment()
        fragment!!.arguments = intent.extras
        return fragment!!
    }

    override fun getFragmentTag(): String {
        return TeamChallengeFragment::class.java.simpleName
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        constrainFragmentContainer()

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding.run {
            container.setBackgroundColor(ContextCompat.getColor(this@InProgressChallengeActivity, R.color.core_dark_blue))
            btnGoToEventFeed.setOnClickListener(this@InProgressChallengeActivity::onEventFeedClick)
            btnOverflow.setBackgroundResource(R.drawable.dark_blue_oval)
        }

        // A dialog appears only when start was given an error resource.
        showErrorDialog()
    }

    private fun onEventFeedClick(view: View) {
        // The Team's id is used first, and the "extra_team_id" string is the fallback for launches
        // through startWithTeamId, which put no Team.
        startActivity(
            EventFeedActivity.createIntent(
                this,
                intent.getParcelableExtra<Team>("extra_team")?.data?.id ?: intent.getStringExtra("extra_team_id")!!
            )
        )
    }

    private fun showErrorDialog() {
        // 0 is the default when the extra is absent and is not a valid resource id, so it means no
        // error to show.
        val errorResId = intent.getIntExtra("extra_error_res_id", 0)
        if (errorResId != 0) {
            // The message view is looked up after show(), once the dialog has built its views;
            // centring is skipped if that view is not a TextView.
            AlertDialog.Builder(this)
                .setMessage(errorResId)
                .setPositiveButton(android.R.string.ok, null)
                .show()
                .apply {
                    (findViewById<View>(android.R.id.message) as? TextView)?.gravity = Gravity.CENTER
                }
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(R.anim.nothing, R.anim.bottom_down)
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Results for this request code are handed to the hosted fragment
        if (requestCode == 1001) {
            // If the fragment has not been created yet, the result goes nowhere.
            fragment?.onActivityResult(requestCode, resultCode, data)
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    companion object {
        fun startWithTeamId(activity: Activity, teamId: String) {
            val signalIntent = Intent(activity, InProgressChallengeActivity::class.java).apply {
                putExtra("extra_team_id", teamId)
            }
            activity.startActivity(signalIntent)
            activity.overridePendingTransition(R.anim.bottom_up, R.anim.nothing)
        }

        /**
         * errorResId is stored only when non-null, so showErrorDialog otherwise reads its default
         * of 0.
         */
        fun start(activity: Activity, team: Team, errorResId: Int? = null) {
            val signalIntent = Intent(activity, InProgressChallengeActivity::class.java).apply {
                putExtra("extra_team", team)
                errorResId?.let { putExtra("extra_error_res_id", it) }
            }
            activity.startActivity(signalIntent)
            activity.overridePendingTransition(R.anim.bottom_up, R.anim.nothing)
        }
    }
}

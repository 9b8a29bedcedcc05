/*
 * Shows MemberListFragment for a team, and slides the screen up from the bottom when it opens and
 * back down on back press. start builds the intent, launches it from the calling activity and sets
 * the enter animation there. onBackPressed sets the matching exit animation.
 */
package app.soltatia.ui.challengesettings.memberlist

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import app.soltatia.R
import app.soltatia.ui.base.BaseFragmentActivity
import app.soltatia.usecases.mappers.Team

class ChallengeMemberListActivity : BaseFragmentActivity() {

    private var fragment: MemberListFragment? = null

    companion object {
        private const val EXTRA_TEAM = "extra_team"

        fun start(activity: Activity, team: Team) =
            Intent(activity, ChallengeMemberListActivity::class.java).apply {
                putExtra(EXTRA_TEAM, team)
            }.also {
                activity.startActivity(it)
                // The transition has to be set right after startActivity to apply to this launch:
                // the new screen slides in with bottom_up while the caller stays still.
                activity.overridePendingTransition(R.anim.bottom_up, R.anim.nothing)
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding.container.setBackgroundResource(R.color.core_dark_blue)
        // This screen has no overflow menu, only a fixed title.
        binding.btnOverflow.isVisible = false
        binding.textTitle.setText(R.string.team)
    }

    /**
     * The team extra is required, because start always puts it in.
     */
    override fun createFragment(): Fragment {
        return MemberListFragment(
            intent.getParcelableExtra(EXTRA_TEAM)!!
        ).apply {
            fragment = this
        }
    }

    override fun getFragmentTag(): String {
        return MemberListFragment::class.java.simpleName
    }

    /**
     * super finishes the activity first, so the transition set next applies to this close.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(R.anim.nothing, R.anim.bottom_down)
    }
}

/*
 * Opens the join-a-challenge screen. The base class inflates the container, sets up the toolbar
 * and shows a JoinTeamFragment. This activity then adds an up arrow, a dark blue background and a
 * title, and hides the overflow button. Going back plays a custom exit animation.
 */
package app.soltatia.ui.challenge_code

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import app.soltatia.R
import app.soltatia.ui.base.BaseFragmentActivity
import jointeam.JoinTeamFragment

class ChallengeCodeActivity : BaseFragmentActivity() {

    companion object Navigator {
        fun createIntent(context: Context): Intent = Intent(context, ChallengeCodeActivity::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The base onCreate sets up the binding and the action bar, so both must exist before the
        // lines below run.
        super.onCreate(savedInstanceState)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        binding.container.setBackgroundColor(ContextCompat.getColor(this, R.color.core_dark_blue))
        binding.textTitle.setText(R.string.join_a_challenge)
        binding.btnOverflow.visibility = View.GONE
    }

    override fun getFragmentTag(): String {
        return JoinTeamFragment::class.java.getSimpleName()
    }

    override fun createFragment(): Fragment = JoinTeamFragment()

    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(R.anim.nothing, R.anim.bottom_down)
    }
}

/*
 * Hosts EventFeedFragment inside the base single-fragment activity and adapts the shared layout to
 * a feed screen. Callers build the launch intent with createIntent. The optional team id travels
 * as an intent extra: createFragment hands it to the fragment as arguments, and onCreate reads it
 * to choose the title.
 */
package app.soltatia.ui.home.events.feed

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintSet
import androidx.fragment.app.Fragment
import app.soltatia.R
import app.soltatia.ui.base.BaseFragmentActivity

class EventFeedActivity : BaseFragmentActivity() {
    companion object {
        fun createIntent(context: Context) = Intent(context, EventFeedActivity::class.java)

        /**
         * Only this overload adds the team id, so only intents built here get the challenge feed
         * title.
         */
        fun createIntent(context: Context, teamId: String): Intent {
            val intent = Intent(context, EventFeedActivity::class.java)
            intent.putExtra("extra_team_id", teamId)
            return intent
        }
    }

    override fun getFragmentTag(): String {
        return EventFeedFragment::class.java.simpleName
    }

    override fun createFragment(): Fragment {
        return EventFeedFragment().apply {
            // Forwards the whole extras bundle, so the fragment finds the team id under the same
            // key. Without extras the arguments stay null.
            arguments = intent.extras
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val root = binding.container

        // Let the fragment container start at the top of the layout
        val constraintSet = ConstraintSet()
        constraintSet.clone(root)
        constraintSet.connect(binding.coordinator.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, 0)
        constraintSet.applyTo(root)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding.container.setBackgroundResource(R.drawable.dark_cloud_bg_no_dots)
        binding.btnOverflow.visibility = View.GONE
        // The extra's presence alone decides the title. Its value is not checked here.
        binding.textTitle.setText(if (intent.hasExtra("extra_team_id")) R.string.challenge_feed else R.string.my_feed)
    }
}

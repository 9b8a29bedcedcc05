/*
 * Hosts a SubscriptionFragment in the base fragment activity and restyles the shared layout: the
 * overflow button and title are hidden, the container gets a top inset and a dark background. The
 * fragment instance is kept in a field, so a back press can first ask it to close its corporate
 * view. Its success callback finishes this screen and opens HomeActivity.
 */
package app.soltatia.ui.subscription

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import app.soltatia.R
import app.soltatia.ui.base.BaseFragmentActivity
import app.soltatia.ui.home.HomeActivity
import app.soltatia.utils.AndroidUtils

class SubscriptionActivity : BaseFragmentActivity() {

    private var fragment: SubscriptionFragment? = null

    companion object SubscriptionLauncher {
        /**
         * No extras are passed, so the screen always opens in the same state.
         */
        fun launch(activity: Activity) {
            activity.startActivity(Intent(activity, SubscriptionActivity::class.java))
        }
    }

    private fun finishAndGoHome() {
        finish()
        HomeActivity.launch(this)
    }

    override fun createFragment(): Fragment {
        // Kept so that onBackPressed reaches the same instance; the field stays null until this
        // method runs.
        fragment = SubscriptionFragment()

        fragment?.setOnSuccessListener {
            this.finishAndGoHome()
        }

        return fragment!!
    }

    override fun getFragmentTag(): String {
        val tag = SubscriptionFragment::class.java.simpleName

        return tag
    }

    override fun onBackPressed() {
        // With no fragment yet the call yields null, and null or false both fall through to the
        // default back handling; only true consumes the press.
        if (fragment?.closeCorporateFragment() != true) {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        constrainFragmentContainer()

        binding.btnOverflow.visibility = View.GONE
        binding.textTitle.visibility = View.GONE

        // 32dp top padding for the fragment container
        with(binding.coordinator) {
            setPadding(
                paddingLeft,
                AndroidUtils.dpToPx(32),
                paddingRight,
                paddingBottom
            )
        }

        binding.container.setBackgroundColor(
            ContextCompat.getColor(this, R.color.core_dark_blue)
        )
    }
}

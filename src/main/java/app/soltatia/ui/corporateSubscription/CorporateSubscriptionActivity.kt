/*
 * Hosts the corporate subscription screen as a single fragment. It is opened either through
 * createIntent, which supplies a user and an optional URI, or through start, which supplies
 * neither. The intent's extras and its URI are forwarded to the fragment as arguments. The
 * fragment reference kept in createFragment lets the back key be blocked while the fragment
 * reports its email-sent state.
 */
package app.soltatia.ui.corporateSubscription

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import app.soltatia.R
import app.soltatia.domain.User
import app.soltatia.ui.base.BaseFragmentActivity

class CorporateSubscriptionActivity : BaseFragmentActivity() {

  private var subscriptionFragment: CorporateSubscriptionFragment? = null

  companion object {
    fun createIntent(activity: Activity, user: User, uri: Uri?): Intent {
      val intent = Intent(activity, CorporateSubscriptionActivity::class.java)
      intent.putExtra("extra_user", user)
      intent.data = uri
      return intent
    }

    fun start(activity: Activity) {
      activity.startActivity(Intent(activity, CorporateSubscriptionActivity::class.java))
      // Slides in from the bottom; onBackPressed plays the matching bottom_down exit.
      activity.overridePendingTransition(R.anim.bottom_up, R.anim.nothing)
    }
  }

  override fun createFragment(): Fragment {
    val fragment = CorporateSubscriptionFragment()
    val bundle = intent.extras ?: Bundle()
    // Pass the launching URI on to the fragment
    intent.data?.let { data ->
      bundle.putString("extra_data", data.toString())
    }
    fragment.arguments = bundle
    subscriptionFragment = fragment
    return fragment
  }

  override fun getFragmentTag(): String = CorporateSubscriptionFragment::class.java.simpleName

  override fun onBackPressed() {
    // Back is ignored while the email-sent view is visible. A null reference means no fragment was
    // created here, so back proceeds normally.
    if (subscriptionFragment == null || !subscriptionFragment!!.isEmailSentVisible()) {
      super.onBackPressed()
      overridePendingTransition(R.anim.nothing, R.anim.bottom_down)
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    constrainFragmentContainer()
    supportActionBar?.setDisplayHomeAsUpEnabled(true)
    binding.btnOverflow.visibility = View.GONE
    binding.textTitle.visibility = View.GONE
    binding.container.setBackgroundColor(ContextCompat.getColor(this, R.color.core_dark_blue))
  }


}

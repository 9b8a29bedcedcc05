/*
 * Hosts WearableFragment and passes Fitbit and Garmin sign-in redirects to the clients that
 * fragment owns. onCreate copies the fragment's googleFitLogin, fitbit and garmin into inherited
 * properties, so they are set before any result can arrive. onActivityResult hands a redirect URL
 * to the matching client's handleRedirect, and handleAuthResult forwards only a successful
 * result's token to the view model.
 */
package app.soltatia.ui.fitnessintegrations.wearable

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import app.soltatia.R
import app.soltatia.databinding.FragmentContainerBinding
import app.soltatia.ui.fitnessintegrations.BaseFitnessAuthActivity
import app.soltatia.ui.fitnessintegrations.FitnessIntegrationsViewModel
import com.prilero.healthkit.models.AuthFlowResult

/**
 * Hosts WearableFragment; the sign-in pages answer here and their tokens go to the shared view
 * model.
 */
class WearableActivity : BaseFitnessAuthActivity<FragmentContainerBinding, FitnessIntegrationsViewModel>() {

    override fun getLayoutRes() = R.layout.activity_fragment_container

    override fun getViewModelClass() = FitnessIntegrationsViewModel::class.java

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.textTitle.setText(R.string.connect_wearable)
        binding.btnOverflow.visibility = View.GONE
        // Only on first creation: after recreation the fragment manager restores the fragment, and
        // adding it again would stack a second one.
        if (savedInstanceState == null) {
            // commitNow makes the fragment findable on the next line; with a queued commit,
            // findFragmentById would return null and the cast would throw.
            supportFragmentManager.beginTransaction().add(R.id.fragmentContainer, WearableFragment()).commitNow()
        }
        // The fragment holds the sign-in clients, built around this activity.
        val fragment = supportFragmentManager.findFragmentById(R.id.fragmentContainer) as WearableFragment
        googleFitLogin = fragment.googleFitLogin
        fitbit = fragment.fitbit
        garmin = fragment.garmin
    }

    /** Fitbit's and Garmin's sign-in pages answer with their redirect URL. */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        val url = data?.data?.toString()
        // A cancelled page or a result without a URL falls through to super, as do all other
        // request codes.
        if (resultCode == Activity.RESULT_OK && url != null && requestCode == WearableFragment.REQUEST_FITBIT) {
            handleAuthResult(fitbit.handleRedirect(url))
        } else if (resultCode == Activity.RESULT_OK && url != null && requestCode == WearableFragment.REQUEST_GARMIN) {
            handleAuthResult(garmin.handleRedirect(url))
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun handleAuthResult(authFlowResult: AuthFlowResult) {
        // Failure results end here with nothing shown.
        if (authFlowResult is AuthFlowResult.Success) viewModel.handleAuthFlowToken(authFlowResult.authFlowToken)
    }

    companion object {
        fun start(activity: Activity) = activity.startActivity(Intent(activity, WearableActivity::class.java))
    }
}

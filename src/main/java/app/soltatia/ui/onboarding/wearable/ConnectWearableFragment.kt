/*
 * Lets the user connect Fitbit or Garmin during onboarding and tells the host when to move on.
 * onCreate builds the auth clients around the host activity. Each button asks the view model to
 * authorize with its own request code. The sign-in's answer comes back either through
 * onActivityResult or through handleDeepLink, and both end in handleAuthResult, which hands a
 * token to the view model or shows the error page. The observer of the view model's state then
 * drives the loading and error views and calls the listener once a wearable counts as connected,
 * so setListener must be called for the page to advance.
 */
package app.soltatia.ui.onboarding.wearable

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import app.soltatia.R
import app.soltatia.databinding.OnboardingConnectWearablesBinding
import app.soltatia.ui.fitnessintegrations.FitnessIntegrations
import app.soltatia.ui.fitnessintegrations.FitnessIntegrationsViewModel
import app.soltatia.ui.fitnessintegrations.WearableListItem
import app.soltatia.ui.fitnessintegrations.WearablesState
import base.BaseFragment
import com.prilero.healthkit.authflow.FitbitAuthFlow
import com.prilero.healthkit.authflow.GarminAuthFlow
import com.prilero.healthkit.authflow.GoogleFitAuthFlow
import com.prilero.healthkit.clients.Fitbit
import com.prilero.healthkit.clients.Garmin
import com.prilero.healthkit.clients.GoogleFitLogin
import com.prilero.healthkit.models.AuthFlowResult

/**
 * The first post-sign-in page: connect Fitbit or Garmin through their sign-in pages, or go on
 * without a wearable. The page moves on once a wearable is connected.
 */
class ConnectWearableFragment() : BaseFragment() {
    // The name travels in the arguments, so a fragment the system re-creates has it too.
    constructor(firstName: String) : this() {
        arguments = bundleOf("first_name" to firstName)
    }

    /**
     * Read on each access. requireArguments throws if no arguments were set, and a bundle without
     * the key yields null, which the header's format string then receives.
     */
    private val firstName get() = requireArguments().getString("first_name")

    /**
     * May fire more than once: from the no-wearable button, from a TrackerConnected state, and
     * from every update that lists a connected wearable.
     */
    interface OnEventListener {
        fun onEvent()
    }

    /**
     * While null, every event is dropped through the safe calls below.
     */
    private var listener: OnEventListener? = null
    private lateinit var binding: OnboardingConnectWearablesBinding
    private lateinit var viewModel: FitnessIntegrationsViewModel
    private lateinit var fitbit: Fitbit
    private lateinit var garmin: Garmin
    /**
     * Set only in onCreate, so reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var googleFitLogin: GoogleFitLogin

    fun setListener(listener: OnEventListener?) {
        this.listener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The clients are built here rather than at construction because requireActivity throws
        // until the fragment is attached.
        viewModel = getViewModel(FitnessIntegrationsViewModel::class)
        // The sign-in pages answer the activity, which hands the result back here.
        fitbit = Fitbit(FitbitAuthFlow(requireActivity()))
        garmin = Garmin(GarminAuthFlow(requireActivity()))
        googleFitLogin = GoogleFitLogin(GoogleFitAuthFlow(requireActivity()))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = OnboardingConnectWearablesBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            headerText.text = getString(R.string.connect_wearable_header, firstName)
            fitbitButton.setText(FitnessIntegrations.Fitbit.title)
            fitbitButton.setIcon(FitnessIntegrations.Fitbit.icon)
            garminButton.setText(FitnessIntegrations.Garmin.title)
            garminButton.setIcon(FitnessIntegrations.Garmin.icon)
            noWearableButton.setText(R.string.no_wearable)
            // The request code lets onActivityResult route the answer to the client that started
            // it.
            fitbitButton.setOnClickListener { viewModel.authorizeFitbit(fitbit, REQUEST_FITBIT) }
            garminButton.setOnClickListener { viewModel.authorizeGarmin(garmin, REQUEST_GARMIN) }
            noWearableButton.setOnClickListener { listener?.onEvent() }
        }
        // Observed on the view's lifecycle so a re-created view gets a fresh observer bound to its
        // new binding.
        viewModel.state.observe(viewLifecycleOwner) { state ->
            binding.loadingView.isVisible = state == WearablesState.Loading
            // Any state other than the two failures hides the error page, including one that
            // handleAuthResult had shown.
            binding.errorPage.isVisible = state is WearablesState.ResourceFailure || state is WearablesState.CustomFailure
            when (state) {
                is WearablesState.ResourceFailure ->
                    binding.errorPage.setErrorMessage(getString(R.string.something_went_wrong), getString(state.messageResId))
                is WearablesState.CustomFailure ->
                    binding.errorPage.setErrorMessage(getString(R.string.something_went_wrong), state.message)
                // TrackerConnected moves on directly. A list update moves on only when at least
                // one Wearable item reports isConnected.
                WearablesState.TrackerConnected -> listener?.onEvent()
                is WearablesState.WearablesUpdated ->
                    if (state.wearableList.any { it is WearableListItem.Wearable && it.model.isConnected }) listener?.onEvent()
                else -> Unit
            }
        }
    }

    /** Fitbit's and Garmin's sign-in pages answer with their redirect URL. */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val url = data?.data?.toString()
        // A cancelled page or an answer without a URL is ignored silently, with no error shown.
        if (resultCode != Activity.RESULT_OK || url == null) return
        // Request codes other than these two fall through and do nothing.
        when (requestCode) {
            REQUEST_FITBIT -> handleAuthResult(fitbit.handleRedirect(url))
            REQUEST_GARMIN -> handleAuthResult(garmin.handleRedirect(url))
        }
    }

    /** A redirect that comes back as a deep link into the activity. */
    fun handleDeepLink(intent: Intent?) {
        // Returns when either the intent or its data URI is null.
        val url = intent?.data?.toString() ?: return
        when {
            url.startsWith(FITBIT_REDIRECT) -> handleAuthResult(fitbit.handleRedirect(url))
            url.startsWith(GARMIN_REDIRECT) -> handleAuthResult(garmin.handleRedirect(url))
        }
    }

    /**
     * Both result paths converge here: Success goes to the view model, and Failure shows the error
     * page until the next state change hides it.
     */
    fun handleAuthResult(authFlowResult: AuthFlowResult) {
        when (authFlowResult) {
            is AuthFlowResult.Success -> viewModel.handleAuthFlowToken(authFlowResult.authFlowToken)
            is AuthFlowResult.Failure -> with(binding.errorPage) {
                setErrorMessage(getString(R.string.something_went_wrong), getString(R.string.error_authorization_failed))
                isVisible = true
            }
            // A dismissed sign-in leaves the page unchanged, so the user can try again.
            AuthFlowResult.Dismissed -> Unit
        }
    }

    companion object {
        // The request codes PostSignInOnboardingActivity hands back to this page.
        private const val REQUEST_FITBIT = 1002
        private const val REQUEST_GARMIN = 1003
        /**
         * Prefixes that handleDeepLink compares against the incoming URL.
         */
        private const val FITBIT_REDIRECT = "soltatia://auth/fitbit"
        private const val GARMIN_REDIRECT = "soltatia://auth/garmin"
    }
}

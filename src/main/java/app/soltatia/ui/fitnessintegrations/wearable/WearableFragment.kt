/*
 * Lists the user's wearables and drives them from FitnessIntegrationsViewModel. Each state the
 * view model posts toggles the loading indicator, sets or clears the error label, and either
 * refills the adapter or, after a connection, asks for a fresh list. Taps come back through
 * onWearableClicked, which hands the Fitbit or Garmin client and a request code to the view model.
 * The view model is fetched in onCreate, so it exists before onViewCreated starts observing it.
 */
package app.soltatia.ui.fitnessintegrations.wearable

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.soltatia.databinding.ConnectWearablesFragmentBinding
import app.soltatia.ui.fitnessintegrations.FitnessIntegrations
import app.soltatia.ui.fitnessintegrations.FitnessIntegrationsViewModel
import app.soltatia.ui.fitnessintegrations.WearablesModel
import app.soltatia.ui.fitnessintegrations.WearablesState
import base.BaseFragment
import com.prilero.healthkit.clients.Fitbit
import com.prilero.healthkit.clients.Garmin
import com.prilero.healthkit.clients.GoogleFitLogin
import javax.inject.Inject
import wearable.WearablesAdapter

/**
 * The wearables list: a tap on a connected wearable disconnects it, on another one opens its
 * sign-in page. Shares the activity's view model, which receives the sign-in results.
 */
class WearableFragment : BaseFragment(), OnWearableClickListener {

    @Inject lateinit var fitbit: Fitbit
    @Inject lateinit var garmin: Garmin
    @Inject lateinit var googleFitLogin: GoogleFitLogin

    private lateinit var binding: ConnectWearablesFragmentBinding
    private lateinit var viewModel: FitnessIntegrationsViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to requireActivity(), so this fragment and any other fragment of the same
        // activity get one shared instance and see the same state stream.
        viewModel = ViewModelProvider(requireActivity(), viewModelFactory)[FitnessIntegrationsViewModel::class.java]
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ConnectWearablesFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A new adapter is built for each view, with this fragment as its click listener, so taps
        // on rows end in onWearableClicked.
        val adapter = WearablesAdapter(requireContext()).apply { setClickListener(this@WearableFragment) }
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        // Observed with viewLifecycleOwner, so the observer ends with the view, and the adapter
        // captured above always belongs to the current view.
        viewModel.state.observe(viewLifecycleOwner) { state ->
            binding.loading.isVisible = state == WearablesState.Loading
            // Only the two failure states put text in the label; every other state, Loading
            // included, blanks it, so an old error disappears as soon as a new state arrives.
            binding.label.text = when (state) {
                is WearablesState.ResourceFailure -> getString(state.messageResId)
                is WearablesState.CustomFailure -> state.message
                else -> ""
            }
            when (state) {
                is WearablesState.WearablesUpdated -> adapter.replaceItems(state.wearableList)
                // A wearable was connected: show the list as it now stands.
                WearablesState.TrackerConnected -> viewModel.fetchWearables(true)
                else -> Unit
            }
        }
    }

    override fun onWearableClicked(wearable: WearablesModel) {
        // There is no else branch, so a wearable that is not connected and is neither Fitbit nor
        // Garmin does nothing when tapped.
        when {
            wearable.isConnected -> viewModel.connectWearable(wearable)
            wearable.type == FitnessIntegrations.Fitbit -> viewModel.authorizeFitbit(fitbit, REQUEST_FITBIT)
            wearable.type == FitnessIntegrations.Garmin -> viewModel.authorizeGarmin(garmin, REQUEST_GARMIN)
        }
    }

    companion object {
        /**
         * Same values as ConnectWearableFragment's private REQUEST_FITBIT and REQUEST_GARMIN.
         */
        const val REQUEST_FITBIT = 1002
        const val REQUEST_GARMIN = 1003
    }
}

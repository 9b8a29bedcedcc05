/*
 * Drives a screen that lists the fitness integrations and whether each is connected, publishing
 * every outcome through one LiveData of WearablesState. Fitbit login is started directly, while
 * Garmin uses two steps: authorizeGarmin fetches a request token, keeps it in garminToken and
 * starts login, and the later Garmin callback through handleAuthFlowToken pairs that token with
 * the verifier. So authorizeGarmin must succeed before a Garmin callback arrives. Most paths end
 * in fetchWearables, which reloads the active trackers and hands them to buildWearables to produce
 * a sectioned list.
 */
package app.soltatia.ui.fitnessintegrations

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.soltatia.R
import app.soltatia.data.local.AuthPreferences
import app.soltatia.domain.ActiveTrackers
import app.soltatia.extensions.launchWithHandler
import base.BaseViewModel
import com.prilero.healthkit.clients.Fitbit
import com.prilero.healthkit.clients.Garmin
import com.prilero.healthkit.models.AuthFlowToken
import app.soltatia.repository.model.AutoSyncProvider
import model.Result.Failure
import model.Result.Success
import fitbit.AutoSyncSaverUseCase
import fitbit.FitbitAuthorizationCodeParam
import fitbit.ModelStore
import app.garmin.auth.AutoSyncStatusUseCase
import app.garmin.auth.GarminAuthoriseUserUseCase
import app.garmin.auth.GarminGetAuthorisedTokenParam as GarminAuthorisedTokenParam
import app.garmin.auth.GarminGetUnauthorisedTokenParam as GarminUnauthorisedTokenParam
import app.garmin.auth.GetUnauthorisedTokenUseCase
import app.sync.usecases.AutoSyncResetUseCase
import javax.inject.Inject

class FitnessIntegrationsViewModel @Inject constructor(
    private val getUserActiveTrackersUseCase: AutoSyncResetUseCase,
    private val getGarminUnauthorisedTokenUseCase: GetUnauthorisedTokenUseCase,
    private val getAndSaveGarminAuthorisedTokenUseCase: GarminAuthoriseUserUseCase,
    private val saveFitbitAuthorizationCodeUseCase: ModelStore,
    private val unAuthorizeFitbitUseCase: AutoSyncSaverUseCase,
    private val unAuthorizeGarminUseCase: AutoSyncStatusUseCase,
    private val prefsUtils: AuthPreferences
) : BaseViewModel() {

    /**
     * Starts as Idle. Most operations set Loading first and then replace it with a list, a failure
     * or TrackerConnected.
     */
    private val mutableState = MutableLiveData<WearablesState>(WearablesState.Idle)
    val state: LiveData<WearablesState> = mutableState
    /**
     * Holds the request token between starting the Garmin login and its callback. Each successful
     * authorizeGarmin overwrites it, including with null.
     */
    private var garminToken: AutoSyncProvider? = null

    init {
        // Passing true means opening the screen shows the list rather than TrackerConnected, even
        // when a tracker is already linked.
        fetchWearables(true)
    }

    fun handleAuthFlowToken(authFlowToken: AuthFlowToken) {
        // The when is exhaustive over the three token kinds, so adding a kind forces a new branch
        // here.
        when (authFlowToken) {
            AuthFlowToken.GoogleFitFlowToken -> connectGoogleFit()
            is AuthFlowToken.FitbitAuthFlowToken -> saveFitbitToken(authFlowToken)
            is AuthFlowToken.GarminAuthFlowToken -> saveGarminToken(authFlowToken)
        }
    }

    private fun connectGoogleFit() {
        // No token is saved for Google Fit. The refresh and the timestamp save run in separate
        // coroutines, so their order is not fixed.
        fetchWearables()
        viewModelScope.launchWithHandler {
            prefsUtils.saveLastGoogleFitSyncTimestamp()
        }
    }

    private fun saveFitbitToken(authFlowToken: AuthFlowToken.FitbitAuthFlowToken) {
        viewModelScope.launchWithHandler {
            mutableState.value = WearablesState.Loading
            val saveTokenResult =
                saveFitbitAuthorizationCodeUseCase.save(FitbitAuthorizationCodeParam(authFlowToken.authorizationCode))
            // On Failure, the use case's message is shown as is. On Success, the reload passes
            // true, so the list stays visible instead of switching to TrackerConnected.
            when (saveTokenResult) {
                is Failure -> mutableState.value = WearablesState.CustomFailure(saveTokenResult.message)
                is Success -> fetchWearables(true)
            }
        }
    }

    private fun saveGarminToken(authFlowToken: AuthFlowToken.GarminAuthFlowToken) {
        viewModelScope.launchWithHandler {
            mutableState.value = WearablesState.Loading
            // With no stored request token, the coroutine returns after Loading has already been
            // published, so the state stays Loading.
            val token = this@FitnessIntegrationsViewModel.garminToken ?: return@launchWithHandler
            val param = GarminAuthorisedTokenParam(
                "YOUR_GARMIN_CONSUMER_KEY",
                "YOUR_GARMIN_CONSUMER_SECRET",
                token,
                authFlowToken.oauthVerifier
            )
            when (getAndSaveGarminAuthorisedTokenUseCase.authoriseUser(param)) {
                is Success -> fetchWearables()
                is Failure -> mutableState.value =
                    WearablesState.ResourceFailure.AuthorizationFailure
            }
        }
    }

    fun connectWearable(wearablesModel: WearablesModel) {
        viewModelScope.launchWithHandler {
            mutableState.value = WearablesState.Loading
            val result = when (wearablesModel.type) {
                FitnessIntegrations.Fitbit -> unAuthorizeFitbitUseCase.unAuthorize()
                FitnessIntegrations.Garmin -> unAuthorizeGarminUseCase.loadAutoSyncState()
                // A null type throws inside the coroutine after Loading has been set.
                null -> throw IllegalStateException("Unknown state")
            }
            when (result) {
                is Failure -> mutableState.value =
                    WearablesState.ResourceFailure.UnknownFailure
                is Success -> fetchWearables()
            }

        }
    }


    private fun buildWearables(items: List<WearablesModel>) {
        // Connected models sort first, and sortedWith is stable, so ties keep enum order. Example:
        // Fitbit connected and Garmin not gives [Fitbit, Garmin], then [Header(connected), Fitbit,
        // Garmin], then [Header(connected), Fitbit, Header(available), Garmin].
        val updatedVersion = items.sortedWith(WearablesComparator())
            .map { WearableListItem.Wearable(it) }.toMutableList<WearableListItem>()
        val first = updatedVersion.firstOrNull()
        if (first is WearableListItem.Wearable && first.model.isConnected)
            updatedVersion.add(0, WearableListItem.Header(R.string.connected_services))
        // The search runs after the connected header was inserted, so the index already counts it.
        // With nothing connected it finds 0, and only the available header is added. An empty
        // input publishes an empty list with no headers.
        val indexOfFirst = updatedVersion.indexOfFirst {
            (it is WearableListItem.Wearable && !it.model.isConnected)
        }
        if (indexOfFirst > -1)
            updatedVersion.add(
                indexOfFirst,
                WearableListItem.Header(R.string.available_services)
            )
        mutableState.value = WearablesState.WearablesUpdated(updatedVersion)
    }

    fun authorizeFitbit(fitbit: Fitbit, requestCode: Int, redirectUri: String? = null) {
        // Runs synchronously and changes no state. The result comes back later through
        // handleAuthFlowToken.
        fitbit.startLogin(
            "YOUR_FITBIT_CLIENT_ID",
            redirectUri ?: "soltatia://auth/fitbit",
            requestCode
        )
    }

    fun authorizeGarmin(garmin: Garmin, requestCode: Int, redirectUri: String? = null) {
        viewModelScope.launchWithHandler {
            mutableState.value = WearablesState.Loading
            val param = GarminUnauthorisedTokenParam(
                "YOUR_GARMIN_CONSUMER_KEY",
                "YOUR_GARMIN_CONSUMER_SECRET"
            )
            when (val tokenResult = getGarminUnauthorisedTokenUseCase.requestUnauthorisedToken(param)) {
                is Success -> {
                    // Idle is set before login starts, so the screen leaves Loading while the
                    // external login runs.
                    mutableState.value = WearablesState.Idle
                    // A null value skips the login and reports AuthorizationFailure.
                    garminToken = tokenResult.value as AutoSyncProvider?
                    val token = garminToken
                    if (token != null)
                        garmin.startLogin(
                            token.oauthToken,
                            redirectUri ?: "soltatia://auth/garmin",
                            requestCode
                        )
                    else
                        mutableState.value =
                            WearablesState.ResourceFailure.AuthorizationFailure
                }
                is Failure -> mutableState.value =
                    WearablesState.ResourceFailure.AuthorizationFailure
            }
        }
    }

    /**
     * suppressTrackerConnected keeps the WearablesUpdated list visible. The init call and the Fitbit
     * success path pass true; the other callers use the default false.
     */
    fun fetchWearables(suppressTrackerConnected: Boolean = false) {
        viewModelScope.launchWithHandler {
            mutableState.value = WearablesState.Loading
            val trackersResult = getUserActiveTrackersUseCase.reset()
            // Failure stops here with UnknownFailure, so buildWearables is not called.
            if (trackersResult is Failure) {
                mutableState.value = WearablesState.ResourceFailure.UnknownFailure
                return@launchWithHandler
            }
            // Null trackers are allowed, and the "== true" checks below then mark every
            // integration as not connected.
            val userTrackers = (trackersResult as Success).value as ActiveTrackers?
            val wearables = FitnessIntegrations.values().map {
                when (it) {
                    FitnessIntegrations.Fitbit -> WearablesModel(
                        it,
                        userTrackers?.fitbitActive == true
                    )
                    FitnessIntegrations.Garmin -> WearablesModel(
                        it,
                        userTrackers?.garminActive == true
                    )
                }
            }
            buildWearables(wearables)
            // This runs after buildWearables has published WearablesUpdated, so TrackerConnected
            // follows that list whenever any tracker is connected, unless suppressTrackerConnected
            // is true.
            if (wearables.any { it.isConnected } && !suppressTrackerConnected) {
                mutableState.value = WearablesState.TrackerConnected
            }
        }
    }
}

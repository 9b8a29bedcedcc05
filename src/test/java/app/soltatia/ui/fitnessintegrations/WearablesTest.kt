package app.soltatia.ui.fitnessintegrations

import app.team.usecase.backendPort
import android.app.Activity
import android.content.Context
import android.net.Uri
import android.os.Looper
import androidx.room.Room
import androidx.work.Configuration
import androidx.work.WorkManager
import app.localdata.UserLocalSourceImpl
import app.network.RetrofitProvider
import app.soltatia.R
import app.soltatia.backend.BackendServer
import app.soltatia.backend.GarminOAuthServer
import app.soltatia.data.local.SoltaTiaDB
import app.soltatia.data.remote.api.ActivityApis
import app.soltatia.data.remote.api.IntegrationsApis
import app.soltatia.domain.Activity as Workout
import app.soltatia.domain.AutoSyncActivitiesRequest
import app.soltatia.domain.User
import app.soltatia.ui.fitnessintegrations.WearableListItem.Header
import app.soltatia.ui.fitnessintegrations.WearableListItem.Wearable
import app.soltatia.ui.fitnessintegrations.WearablesState.WearablesUpdated
import app.soltatia.ui.home.AutoSyncViewModel
import app.soltatia.ui.home.HomeActivity
import app.soltatia.ui.home.SyncUiState
import app.soltatia.utils.autosync.AutoSyncCycle
import app.team.usecase.BeginChallengeUseCase
import app.team.usecase.CreateTeamUseCase
import app.team.usecase.Device
import app.team.usecase.awaitValue
import app.team.usecase.settings
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import com.prilero.healthkit.authflow.FitbitAuthFlow
import com.prilero.healthkit.authflow.GarminAuthFlow
import com.prilero.healthkit.clients.Fitbit
import com.prilero.healthkit.clients.Garmin
import com.prilero.healthkit.loginwebview.LoginWebViewActivity
import com.prilero.healthkit.models.AuthFlowResult
import com.revenuecat.purchases.Purchases
import com.squareup.moshi.Moshi
import dagger.android.AndroidInjection
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import model.Result
import okhttp3.Interceptor
import org.junit.After
import org.junit.BeforeClass
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit

/** J16 and J17 through the view models as the app's graph builds them, signed in against the backend replacement. */
@RunWith(RobolectricTestRunner::class)
class WearablesTest {
    private val server = BackendServer().start(port)
    private val garminServer = GarminOAuthServer("YOUR_GARMIN_CONSUMER_SECRET").start()
    private val context = RuntimeEnvironment.getApplication()
    private val db = Room.databaseBuilder(context, SoltaTiaDB::class.java, "magic_mountain_db").build()
    private lateinit var phone: Device

    @After
    fun stop() {
        FirebaseAuth.getInstance().signOut()
        Purchases.setEntitlementsForTest()
        phone.close(); db.close(); garminServer.stop(); server.stop()
    }

    /** Signs in as the app would; [phone] is the same backend user. Returns the home screen, injected. */
    private fun signedIn(): HomeActivity {
        FirebaseAuth.getInstance().signInWithCredential(GoogleAuthProvider.getCredential("alice", null))
        val token = "stand-in-id-token.${FirebaseAuth.getInstance().currentUser!!.uid}"
        phone = Device(server, token)
        runBlocking { UserLocalSourceImpl(db, Dispatchers.IO).saveUser(User(uid = token, firstName = "Alice")) }
        return Robolectric.buildActivity(HomeActivity::class.java).get().also { AndroidInjection.inject(it) }
    }

    private fun retrofit(): Retrofit = RetrofitProvider.createRetrofit(RetrofitProvider.createHttpClient(listOf(Interceptor { chain ->
        chain.proceed(chain.request().newBuilder().addHeader("Authorization", "Bearer ${phone.uid}").build())
    })), Moshi.Builder().build(), server.url)

    @Test
    fun aWearableConnectsThroughItsSignInAndDisconnects() {
        System.setProperty("soltatia.garminApiUrl", garminServer.url)
        val viewModel = signedIn().viewModelFactory.create(FitnessIntegrationsViewModel::class.java)
        val fitbitOff = Wearable(WearablesModel(FitnessIntegrations.Fitbit, false))
        val garminOff = Wearable(WearablesModel(FitnessIntegrations.Garmin, false))
        assertEquals(listOf(Header(R.string.available_services), fitbitOff, garminOff),
            (awaitValue(viewModel.state) { it is WearablesUpdated } as WearablesUpdated).wearableList)

        // Fitbit: its sign-in page opens, and its redirect carries the code back.
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        val fitbit = Fitbit(FitbitAuthFlow(host))
        viewModel.authorizeFitbit(fitbit, 1002)
        assertEquals(LoginWebViewActivity::class.java.name, shadowOf(host).nextStartedActivityForResult.intent.component!!.className)
        viewModel.handleAuthFlowToken((fitbit.handleRedirect("soltatia://auth/fitbit?code=c0de#_=_") as AuthFlowResult.Success).authFlowToken)
        val fitbitOn = Wearable(WearablesModel(FitnessIntegrations.Fitbit, true))
        assertEquals(listOf(Header(R.string.connected_services), fitbitOn, Header(R.string.available_services), garminOff),
            (awaitValue(viewModel.state) { it is WearablesUpdated && fitbitOn in it.wearableList } as WearablesUpdated).wearableList)

        // Garmin: a signed request token from its OAuth server, its sign-in page, then the access token.
        val garmin = Garmin(GarminAuthFlow(host))
        viewModel.authorizeGarmin(garmin, 1003)
        val page = (1..400).firstNotNullOf {
            shadowOf(Looper.getMainLooper()).idle()
            shadowOf(host).nextStartedActivityForResult ?: run { Thread.sleep(25); null }
        }
        val requestToken = Uri.parse(page.intent.getStringExtra("KEY_AUTHENTICATION_URL")).getQueryParameter("oauth_token")
        viewModel.handleAuthFlowToken((garmin.handleRedirect("soltatia://auth/garmin?oauth_token=$requestToken&oauth_verifier=v1") as AuthFlowResult.Success).authFlowToken)
        awaitValue(viewModel.state) { it == WearablesState.Empty }

        // Disconnecting Fitbit leaves Garmin connected.
        viewModel.connectWearable(WearablesModel(FitnessIntegrations.Fitbit, true))
        awaitValue(viewModel.state) { it == WearablesState.Empty }
        viewModel.fetchWearables(true)
        val garminOn = Wearable(WearablesModel(FitnessIntegrations.Garmin, true))
        assertEquals(listOf(Header(R.string.connected_services), garminOn, Header(R.string.available_services), fitbitOff),
            (awaitValue(viewModel.state) { it is WearablesUpdated } as WearablesUpdated).wearableList)
    }

    @Test
    fun aWorkoutWaitingOnTheBackendIsOfferedByAutoSyncAndLogged() {
        // The host starts no content providers, so the test takes WorkManager's initializer's place.
        try {
            WorkManager.initialize(context, Configuration.Builder().build())
        } catch (e: IllegalStateException) {
            // Already set up by an earlier test in this sandbox.
        }
        AutoSyncCycle.setStatus(AutoSyncCycle.AutoSyncCycleStatus.IDLE)
        val home = signedIn()
        // An ongoing challenge, in the teams home has stored.
        runBlocking {
            val team = (CreateTeamUseCase(phone.users, phone.teams).createTeam(CreateTeamUseCase.CreateTeamParam("Runners", settings())) as Result.Success).value!!
            BeginChallengeUseCase(phone.teams).beginChallenge(BeginChallengeUseCase.BeginChallengeParam(team.data.id))
            phone.refreshTeams.run()
            UserLocalSourceImpl(db, Dispatchers.IO).saveTeams((phone.users.loadLocalUsers(false) as Result.Success).value!!)
        }
        // A wearable's workout waits on the backend.
        val workout = Workout(activityType = "Running", startDate = "2026-12-14T07:00:00Z", endDate = "2026-12-14T07:40:00Z", energy = 300.0)
        runBlocking { IntegrationsApis.create(retrofit()).cacheActivities(AutoSyncActivitiesRequest(listOf(workout), "FITBIT")) }

        val viewModel = home.viewModelFactory.create(AutoSyncViewModel::class.java)
        // Auto-sync is behind the purchase gate: unpaid, home is told to ask for the purchase.
        viewModel.checkAutoSyncPurchase()
        awaitValue(viewModel.syncUiState) { it == SyncUiState.PurchaseRequired }
        Purchases.setEntitlementsForTest("premium")
        viewModel.syncedActivityCountEvent.observeForever { }
        viewModel.checkTeamChallenges()
        assertEquals(1, awaitValue(viewModel.syncedActivityCountEvent, 20_000) { it != null })

        viewModel.startAutoSync()
        awaitValue(viewModel.syncUiState) { it == SyncUiState.SyncSucceeded }
        val logged = runBlocking { ActivityApis.create(retrofit()).getActivities(10, 1) }
        assertEquals(listOf("Running" to 300.0), logged.map { it.activityType to it.energy })
    }

    companion object {
        /** The backend's port, set before Robolectric boots the app (whose ApiModule reads soltatia.apiBaseUrl). */
        private val port = backendPort

        /** Sets the base URL before the first test's app builds its graph. */
        @JvmStatic
        @BeforeClass
        fun pointTheAppAtTheBackend() {
            port
        }
    }
}

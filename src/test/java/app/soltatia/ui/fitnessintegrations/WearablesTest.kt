package app.soltatia.ui.fitnessintegrations

import app.team.usecase.backendPort
import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.soltatia.ui.fitnessintegrations.wearable.WearableActivity
import app.soltatia.ui.profile.ProfileActivity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebViewClient
import android.widget.TextView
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
import app.soltatia.ui.home.HomeActivity
import app.soltatia.ui.home.logworkout.LogWorkoutActivity
import app.ui.autosync.AutoSyncDialogFragment
import java.time.Duration
import app.soltatia.utils.autosync.AutoSyncCycle
import app.team.usecase.BeginChallengeUseCase
import app.team.usecase.CreateTeamUseCase
import app.team.usecase.Device
import app.team.usecase.settings
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import com.google.android.gms.fitness.Fitness
import com.google.android.gms.fitness.data.Bucket
import com.google.android.gms.fitness.data.DataPoint
import com.google.android.gms.fitness.data.DataSet
import com.google.android.gms.fitness.data.DataType
import com.google.android.gms.fitness.data.Field
import com.google.android.gms.fitness.data.Value
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.prilero.healthkit.clients.GoogleFit
import com.prilero.healthkit.loginwebview.LoginWebViewActivity
import com.revenuecat.purchases.Purchases
import com.squareup.moshi.Moshi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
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
import org.robolectric.shadows.ShadowToast
import retrofit2.Retrofit

/** Connecting a wearable and syncing its workouts on the screens that offer them, signed in against the backend replacement. */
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

    /** Signs in as the app would; [phone] is the same backend user. */
    private fun signedIn() {
        FirebaseAuth.getInstance().signInWithCredential(GoogleAuthProvider.getCredential("alice", null))
        val token = FirebaseAuth.getInstance().currentUser!!.getIdToken(false).result.token!!
        phone = Device(server, token)
        runBlocking { UserLocalSourceImpl(db, Dispatchers.IO).saveUser(User(uid = token, firstName = "Alice")) }
    }

    private fun <T : Any> await(read: () -> T?): T {
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            read()?.let { return it }
            Thread.sleep(25)
        }
        throw AssertionError("timed out")
    }

    private fun texts(view: View): List<String> = (view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { texts(g.getChildAt(it)) } }
        ?: listOfNotNull((view as? TextView)?.text?.toString())

    private fun retrofit(): Retrofit = RetrofitProvider.createRetrofit(RetrofitProvider.createHttpClient(listOf(Interceptor { chain ->
        chain.proceed(chain.request().newBuilder().addHeader("Authorization", "Bearer ${phone.uid}").build())
    })), Moshi.Builder().build(), server.url)

    @Test
    fun aWearableConnectsThroughItsSignInAndDisconnectsOnItsScreen() {
        System.setProperty("soltatia.garminApiUrl", garminServer.url)
        signedIn()
        // Past workouts offer to connect a wearable; the button opens the wearables screen.
        val workoutsScreen = Robolectric.buildActivity(ProfileActivity::class.java,
            Intent(context, ProfileActivity::class.java).putExtra("TARGET_FRAGMENT", "ALL_WORKOUTS")).setup()
        val workouts = workoutsScreen.get()
        val button = await { workouts.findViewById<TextView>(R.id.btnWearable).takeIf { it.text == context.getString(R.string.connect_wearable) } }
        button.performClick()
        workoutsScreen.pause().stop()
        val screen = Robolectric.buildActivity(WearableActivity::class.java, shadowOf(workouts).nextStartedActivity).setup().get()
        val list = screen.findViewById<RecyclerView>(R.id.recyclerView)
        val rows = { (0 until list.childCount).map { list.getChildAt(it) } }
        /** The rows as shown: headers and wearables, a connected one marked by its remove label. */
        fun shown() = rows().map { row ->
            val button = row.findViewById<View>(R.id.btnGarmin) ?: return@map texts(row).first { it.isNotEmpty() }
            texts(button).first { it.isNotEmpty() } + if (row.findViewById<View>(R.id.removeLabel).isVisible) " (connected)" else ""
        }
        /** The sign-in page the screen opened for its answer (the host's record of started activities is shared). */
        fun signInPage() = await { generateSequence { shadowOf(screen).nextStartedActivityForResult }
            .firstOrNull { it.intent.component?.className == LoginWebViewActivity::class.java.name } }
        fun tap(name: String) = rows().first { name in texts(it) }.findViewById<View>(R.id.btnGarmin).performClick()
        val (available, connected, fitbit, garmin) = listOf(R.string.available_services, R.string.connected_services, R.string.text_fitbit, R.string.text_garmin).map(context::getString)
        await { shown().takeIf { it == listOf(available, fitbit, garmin) } }

        // Fitbit: its sign-in page opens, and its redirect carries the code back.
        tap(fitbit)
        val fitbitPage = signInPage()
        // The page stays when an image of it fails to load, and closes, telling once, when the page itself fails.
        val page = Robolectric.buildActivity(LoginWebViewActivity::class.java, fitbitPage.intent).setup().get()
        val error = object : WebResourceError() {
            override fun getErrorCode() = WebViewClient.ERROR_HOST_LOOKUP
            override fun getDescription() = "net::ERR_NAME_NOT_RESOLVED"
        }
        fun fail(mainFrame: Boolean) = shadowOf(page.binding.webView).webViewClient.onReceivedError(page.binding.webView, object : WebResourceRequest {
            override fun getUrl() = Uri.parse("https://www.fitbit.com/" + if (mainFrame) "oauth2/authorize" else "logo.png")
            override fun isForMainFrame() = mainFrame
            override fun isRedirect() = false
            override fun hasGesture() = false
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }, error)
        val toasts = ShadowToast.shownToastCount()
        fail(mainFrame = false)
        assertEquals(false, page.isFinishing)
        fail(mainFrame = true)
        assertEquals(true to toasts + 1, page.isFinishing to ShadowToast.shownToastCount())
        shadowOf(screen).receiveResult(fitbitPage.intent, Activity.RESULT_OK, Intent(Intent.ACTION_VIEW, Uri.parse("soltatia://auth/fitbit?code=c0de#_=_")))
        await { shown().takeIf { it == listOf(connected, "$fitbit (connected)", available, garmin) } }

        // Garmin: a signed request token from its OAuth server, its sign-in page, then the access token.
        tap(garmin)
        val garminPage = signInPage()
        val requestToken = Uri.parse(garminPage.intent.getStringExtra("KEY_AUTHENTICATION_URL")).getQueryParameter("oauth_token")
        shadowOf(screen).receiveResult(garminPage.intent, Activity.RESULT_OK,
            Intent(Intent.ACTION_VIEW, Uri.parse("soltatia://auth/garmin?oauth_token=$requestToken&oauth_verifier=v1")))
        await { shown().takeIf { it == listOf(connected, "$fitbit (connected)", "$garmin (connected)") } }

        // A tap on a connected wearable disconnects it.
        tap(fitbit)
        await { shown().takeIf { it == listOf(connected, "$garmin (connected)", available, fitbit) } }

        // Back on past workouts, the button names the connected wearable.
        workoutsScreen.restart().resume()
        await { button.takeIf { it.text == context.getString(R.string.syncing_with_garmin) } }
    }

    @Test
    fun aWorkoutWaitingOnTheBackendIsOfferedOnHomeAndLoggedInSyncMode() {
        // The host starts no content providers: the test takes WorkManager's initializer's place, once per run.
        runCatching { WorkManager.initialize(context, Configuration.Builder().build()) }
        AutoSyncCycle.setStatus(AutoSyncCycle.AutoSyncCycleStatus.IDLE)
        signedIn()
        // An ongoing challenge, in the teams home has stored.
        val challenge = runBlocking {
            val team = (CreateTeamUseCase(phone.users, phone.teams).createTeam(CreateTeamUseCase.CreateTeamParam("Runners", settings())) as Result.Success).value!!
            val challenge = (BeginChallengeUseCase(phone.teams).beginChallenge(BeginChallengeUseCase.BeginChallengeParam(team.data.id)) as Result.Success).value
            phone.refreshTeams.run()
            UserLocalSourceImpl(db, Dispatchers.IO).saveTeams((phone.users.getTeams(false) as Result.Success).value!!)
            challenge
        }
        // A wearable's workout waits on the backend.
        val workout = Workout(activityType = "Running", startDate = "2026-12-14T07:00:00Z", endDate = "2026-12-14T07:40:00Z", energy = 300.0)
        runBlocking { IntegrationsApis.create(retrofit()).cacheActivities(AutoSyncActivitiesRequest(listOf(workout), "FITBIT")) }
        // Auto-sync is behind the purchase gate.
        Purchases.setEntitlementsForTest("premium")

        val homeScreen = Robolectric.buildActivity(HomeActivity::class.java).setup()
        // Turned (recreated, as a rotation does) with the offer open, home shows it again, with its count.
        await { homeScreen.get().supportFragmentManager.findFragmentByTag("[Auto_Sync_Fragment]")?.takeIf { it.isResumed } }
        val home = homeScreen.recreate().get()
        // The user is on the Activity tab, with no workouts yet.
        home.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.nav_workouts
        val list = await { home.findViewById<RecyclerView>(R.id.recycler_view_teams) }
        val offer = await { (home.supportFragmentManager.findFragmentByTag("[Auto_Sync_Fragment]") as? AutoSyncDialogFragment)?.takeIf { it.isResumed } }
        assertEquals(context.resources.getQuantityString(R.plurals.sync_dialog_subtitle, 1, 1),
            offer.requireDialog().findViewById<TextView>(R.id.subtitle).text.toString())
        offer.requireDialog().findViewById<View>(R.id.btnSync).performClick()
        val started = shadowOf(home).nextStartedActivityForResult
        assertEquals(LogWorkoutActivity::class.java.name to 1002, started.intent.component!!.className to started.requestCode)
        homeScreen.pause().stop()

        // The log screen in sync mode: no form, the button syncs the waiting workout to the challenge.
        val log = Robolectric.buildActivity(LogWorkoutActivity::class.java, started.intent).setup()
        val root = log.get().window.decorView
        assertEquals(false, root.findViewById<View>(R.id.logWorkoutContainer).isShown)
        await { root.findViewById<ViewGroup>(R.id.button_log_workout).takeIf { it.isEnabled && texts(it).contains(context.getString(R.string.sync_activity)) } }.performClick()
        await { log.get().takeIf { it.isFinishing } }
        assertEquals(Activity.RESULT_OK, shadowOf(log.get()).resultCode)
        val logged = runBlocking { ActivityApis.create(retrofit()).getActivities(10, 1) }
        assertEquals(listOf("Running" to 300.0), logged.map { it.activityType to it.energy })
        assertEquals(listOf(challenge.id), logged.single().challengesMetadataList!!.map { it.id })
        // Back on home, the Activity tab lists it under its date.
        homeScreen.restart().resume()
        await { list.adapter?.takeIf { it.itemCount == 2 } }
    }

    @Test
    fun googleFitReportsEachActivitysCalories() {
        signedIn()
        val start = java.time.Instant.parse("2026-12-14T07:00:00Z").toEpochMilli()
        val end = start + Duration.ofMinutes(40).toMillis()
        val calories = DataType.AGGREGATE_CALORIES_EXPENDED
        Fitness.setBucketsForTest(listOf(Bucket("running", start, end,
            listOf(DataSet(calories, listOf(DataPoint(calories, start, end, mapOf(Field.FIELD_CALORIES to Value(310.5)))))))))
        // The read answers on the main thread, which the test's await runs.
        var activities: List<com.prilero.healthkit.models.ActivityData>? = null
        kotlinx.coroutines.MainScope().launch { activities = GoogleFit(context).fetchActivities(start / 1000, end / 1000) }
        val read = await { activities }
        Fitness.setBucketsForTest(emptyList())
        assertEquals(listOf("running" to 310.5), read.map { it.activityName to it.calories })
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

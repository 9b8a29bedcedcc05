/*
 * Logs workouts through LogWorkoutActivity under Robolectric and checks the result as another
 * member sees it on the backend. Two Device helpers share each test's BackendServer. alice creates
 * and begins a challenge; bob joins it and is the phone's signed-in FirebaseAuth user, and
 * `challengeOnBobsPhone` refreshes his teams into the Room database the screen reads. The tests
 * fill the form through its dialogs and sheet with `choose` and `await`, save, and then reload the
 * challenge as alice with `challengeOnAlicesPhone` to read totals and the leaderboard. `stop`
 * signs out and closes the database, both devices and the server after each test.
 */
package app.soltatia.ui.home.logworkout

import app.team.usecase.backendPort
import android.app.Activity
import android.app.TimePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.room.Room
import app.network.RetrofitProvider
import app.soltatia.R
import app.soltatia.backend.BackendServer
import app.soltatia.data.local.SoltaTiaDB
import app.localdata.UserLocalSourceImpl
import app.soltatia.data.remote.api.UserApis
import app.soltatia.domain.ChallengeSettings
import app.soltatia.domain.JoinTeamRequest
import app.soltatia.repository.UserRepository
import app.soltatia.widgets.textviews.IconEditText
import app.team.usecase.BeginChallengeUseCase
import app.team.usecase.CreateTeamUseCase
import app.team.usecase.Device
import app.team.usecase.RefreshTeamsUseCase
import app.team.usecase.settings
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import com.squareup.moshi.Moshi
import datasource.UserRemoteSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import model.Result
import okhttp3.Interceptor
import org.junit.After
import org.junit.BeforeClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import usecases.user.UserSummaryUseCase
import java.time.Duration

/** A workout logged by hand on the log screen counts in the team's challenge; an empty or zero entry is refused. */
@RunWith(RobolectricTestRunner::class)
class LogWorkoutTest {
    /**
     * Started per test instance on the companion's port.
     */
    private val server = BackendServer().start(port)
    /**
     * alice's Device is identified to the server by the text "alice".
     */
    private val alice = Device(server, "alice")
    /** Bob, signed in on this phone; the backend knows him by the token his sign-in gives. */
    private val bob = FirebaseAuth.getInstance().signInWithCredential(GoogleAuthProvider.getCredential("bob", null))
        .let { Device(server, FirebaseAuth.getInstance().currentUser!!.getIdToken(false).result.token!!) }
    private val context = RuntimeEnvironment.getApplication()
    /**
     * Opened when the instance is built, closed in stop().
     */
    private val db = Room.databaseBuilder(context, SoltaTiaDB::class.java, "magic_mountain_db").build()

    @After
    fun stop() {
        FirebaseAuth.getInstance().signOut()
        // The server stops last, after the database and both devices using it are closed.
        db.close(); alice.close(); bob.close(); server.stop()
    }

    private fun <T : Any> await(read: () -> T?): T {
        repeat(400) {
            // Each poll advances the looper's clock by 20 ms, so delayed tasks run too, not only
            // those already due; 400 polls allow 8 simulated seconds and about 10 real seconds of
            // sleeping.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            read()?.let { return it }
            Thread.sleep(25)
        }
        throw AssertionError("timed out")
    }

    /**
     * Flattens the view tree depth first, each parent ahead of its children.
     */
    private fun views(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /** Taps [field] and picks [label] in the single-choice list it opens. */
    private fun choose(field: View, label: String) {
        field.performClick()
        // takeIf skips a latest dialog that has already been dismissed, such as an earlier choice
        // dialog.
        val dialog = await { (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing } }
        // The list may fill after the dialog shows, so the position of label is polled; a label
        // that never appears makes await time out.
        val position = await { (0 until dialog.listView.count).firstOrNull { dialog.listView.adapter.getItem(it) == label } }
        // Selects the row first; the positive button then confirms that selection.
        dialog.listView.performItemClick(null, position, 0)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    }

    /** Alice's challenge that bob has joined, begun and stored on bob's phone, as home leaves it before the log screen opens. */
    private fun challengeOnBobsPhone(settings: ChallengeSettings) = runBlocking {
        // A cast to Result.Success fails the test at once if creation fails.
        val team = (CreateTeamUseCase(alice.users, alice.teams).createTeam(CreateTeamUseCase.CreateTeamParam("Runners", settings)) as Result.Success).value!!
        // bob joins with the code from alice's new team.
        bob.teams.joinTeam(JoinTeamRequest(team.data.code))
        // The begun challenge is returned, so a test can compare its id afterwards.
        val challenge = (BeginChallengeUseCase(alice.teams).beginChallenge(BeginChallengeUseCase.BeginChallengeParam(team.data.id)) as Result.Success).value
        // These requests carry bob.uid as the bearer token.
        val retrofit = RetrofitProvider.createRetrofit(RetrofitProvider.createHttpClient(listOf(Interceptor {
            it.proceed(it.request().newBuilder().addHeader("Authorization", "Bearer ${bob.uid}").build())
        })), Moshi.Builder().build(), server.url)
        // Refreshing bob's teams writes them into this test's database, where the log screen reads
        // them.
        RefreshTeamsUseCase(UserRepository(UserRemoteSource(Dispatchers.IO, UserApis.create(retrofit)), UserLocalSourceImpl(db, Dispatchers.IO),
            object : app.soltatia.data.UserAuthSource { override suspend fun signOut(): Any? = null })).run()
        challenge
    }

    /** The log screen, once it lists the team's ongoing challenge (by default the workout counts in all of them). */
    private fun logScreen(intent: Intent): org.robolectric.android.controller.ActivityController<LogWorkoutActivity> {
        // setup() takes the screen to resumed, and the wait covers the challenge list loading from
        // the database.
        val controller = Robolectric.buildActivity(LogWorkoutActivity::class.java, intent).setup()
        await { controller.get().findViewById<RecyclerView>(R.id.challengeList).adapter?.itemCount?.takeIf { it == 1 } }
        return controller
    }

    /** The team's challenge as alice's phone loads it. */
    private fun challengeOnAlicesPhone() =
        runBlocking { alice.refreshTeams.run(); (UserSummaryUseCase(alice.users).execute(true) as Result.Success).value!!.single().data.mostRecentChallenge!! }

    @Test
    fun aWorkoutLoggedOnTheScreenCountsInTheChallengeAndAnEmptyEntryIsRefused() {
        // A challenge with default settings, so logged energy counts.
        val challenge = challengeOnBobsPhone(settings())
        val controller = logScreen(Intent(context, LogWorkoutActivity::class.java))
        val root = controller.get().window.decorView
        fun field(id: Int) = root.findViewById<IconEditText>(id)
        val save = root.findViewById<View>(R.id.button_log_workout)
        // The workout counts in every ongoing challenge unless this switch is turned off.
        assertTrue(root.findViewById<SwitchCompat>(R.id.syncToAllSwitch).isChecked)
        // Nothing entered yet: saving stays off.
        assertFalse(save.isEnabled)

        // Picks "Running" as the workout type from the list dialog.
        choose(field(R.id.layout_workout_type), "Running")
        // The duration field opens a TimePickerDialog instead of a list.
        field(R.id.input_workout_duration).performClick()
        (await { ShadowDialog.getLatestDialog() as? TimePickerDialog }).apply {
            // Sets 0 hours and 30 minutes before confirming.
            updateTime(0, 30)
            getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        choose(field(R.id.layout_workout_intensity), context.getString(R.string.workout_effort_moderate))
        // A zero amount is refused as well.
        field(R.id.layout_workout_energy).editText.setText("0")
        // Runs posted text-change work before isEnabled is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(save.isEnabled)

        field(R.id.layout_workout_energy).editText.setText("320")
        shadowOf(Looper.getMainLooper()).idle()
        // Saving turns on once every field, 320 included, is valid.
        await { save.takeIf { it.isEnabled } }.performClick()
        // The screen finishes itself after a save.
        await { controller.get().takeIf { it.isFinishing } }
        assertEquals(Activity.RESULT_OK, shadowOf(controller.get()).resultCode)

        // The team's challenge, as alice's phone loads it, counts bob's workout.
        val after = challengeOnAlicesPhone()
        // The same challenge that alice began, now holding the workout.
        assertEquals(challenge.id, after.id)
        // The total is exactly the 320 logged, with no tolerance.
        assertEquals(320.0, after.totalEnergy, 0.0)
        // Only bob has energy above zero on the leaderboard.
        assertEquals(listOf(bob.uid), after.leaderBoard.filter { it.totalEnergy > 0 }.map { it.user.uid })
    }

    @Test
    fun aRepWorkoutIsLoggedWithAnExerciseChosenFromTheSearchSheet() {
        // The same default settings, but as a rep challenge.
        challengeOnBobsPhone(settings().copy(isRepChallenge = true))
        // The extra tells the screen the challenge counts reps.
        val controller = logScreen(Intent(context, LogWorkoutActivity::class.java).putExtra("extra_is_rep_challenge", true))
        val root = controller.get().window.decorView
        // In rep mode the type field opens the exercise search sheet instead of a list dialog.
        root.findViewById<View>(R.id.layout_workout_type).performClick()
        // The sheet lists the exercises as rows to choose from.
        val sheet = await { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
        val list = sheet.findViewById<RecyclerView>(R.id.exerciseList)
        // Finds the TextView reading "Burpees" and clicks its parent, the row view.
        await { views(list).firstOrNull { it is TextView && it.text == "Burpees" } }.let { row -> (row.parent as View).performClick() }
        // In rep mode the energy field takes the rep count, here 20.
        root.findViewById<IconEditText>(R.id.layout_workout_energy).editText.setText("20")
        shadowOf(Looper.getMainLooper()).idle()
        await { root.findViewById<View>(R.id.button_log_workout).takeIf { it.isEnabled } }.performClick()
        await { controller.get().takeIf { it.isFinishing } }

        // The 20 reps show as the challenge's rep total on alice's side.
        assertEquals(20.0, challengeOnAlicesPhone().totalReps, 0.0)
    }

    companion object {
        /** The backend's port, set before Robolectric boots the app (whose ApiModule reads soltatia.apiBaseUrl). */
        private val port = backendPort

        /** Runs in the sandbox before the app boots, so the app's Retrofit takes this machine's server. */
        @BeforeClass @JvmStatic
        fun choosePort() {
            // Calling this static method initialises the companion, which reads backendPort once
            // for the class; every test's server then starts on that port.
            port
        }
    }
}

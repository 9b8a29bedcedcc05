/*
 * Seeds one BackendServer with alice's challenges that bob has joined, using two Devices on it,
 * then checks bob's side of them. The first test opens HomeActivity as bob and checks the mountain
 * list's sections, avatars, progress bar, click targets and feed button; the second opens the
 * ready-summary and completed screens directly. start and finish drive use cases on alice's device
 * and refresh bob's, so the Team they return is the one bob's local store holds. Results are
 * loaded off the main thread, so the tests idle the main looper and sleep in bounded polling
 * loops.
 */
package app.soltatia.ui.home.mountain

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.work.Configuration
import androidx.work.WorkManager
import app.soltatia.R
import app.soltatia.backend.BackendServer
import app.soltatia.domain.Activity as Workout
import app.soltatia.domain.ActivityForMultipleTeams
import app.soltatia.domain.ChallengeSettings
import app.soltatia.domain.JoinTeamRequest
import app.soltatia.ui.challengesettings.challenge_ready_summary.ChallengeReadySummaryActivity
import app.soltatia.ui.challengesettings.memberlist.ChallengeMemberListScreenTest.Companion.signIn
import app.soltatia.ui.home.HomeActivity
import app.soltatia.ui.home.mountain.MountainTeamsAdapter.TeamViewModel
import app.soltatia.ui.mountaindetails.challengecompleted.ChallengeCompletedActivity
import app.soltatia.ui.mountaindetails.in_progress_challenge.InProgressChallengeActivity
import app.soltatia.usecases.mappers.Team
import app.team.usecase.BeginChallengeUseCase
import app.team.usecase.CreateTeamUseCase
import app.team.usecase.Device
import app.team.usecase.backendPort
import app.team.usecase.settings
import challenge.usecases.EndChallengeUseCase
import com.google.firebase.auth.FirebaseAuth
import kotlinx.coroutines.runBlocking
import model.Result
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Instant

/** Bob's teams on the mountain, each opening the screen for the state of its challenge, under the feed button. */
@RunWith(RobolectricTestRunner::class)
class MountainScreenTest {
    private val server = BackendServer().start(port)
    private val alice = Device(server, "alice")
    private val bob = Device(server, "bob")
    private val context = RuntimeEnvironment.getApplication()

    @After
    fun stop() {
        FirebaseAuth.getInstance().signOut()
        alice.close(); bob.close(); server.stop()
    }

    /** Alice's challenge that bob has joined, as bob's list holds it. */
    private fun start(name: String, settings: ChallengeSettings): Team = runBlocking {
        val team = (CreateTeamUseCase(alice.users, alice.teams).createTeam(CreateTeamUseCase.CreateTeamParam(name, settings)) as Result.Success).value!!
        bob.teams.joinTeam(JoinTeamRequest(team.data.code))
        BeginChallengeUseCase(alice.teams).beginChallenge(BeginChallengeUseCase.BeginChallengeParam(team.data.id))
        bob.refreshTeams.run()
        (bob.teamWithUser.fetchTeamWithUser(app.team.usecase.FetchTeamWithUserUseCase.TeamIdParams(team.data.id)) as Result.Success).value!!
    }

    /**
     * Needs a challenge begun by start, or mostRecentChallenge!! throws; it re-fetches through bob
     * after his refresh.
     */
    private fun finish(team: Team) = runBlocking {
        EndChallengeUseCase(alice.challenges).endChallenge(EndChallengeUseCase.EndChallengeParam(team.data.mostRecentChallenge!!.id))
        bob.refreshTeams.run()
        (bob.teamWithUser.fetchTeamWithUser(app.team.usecase.FetchTeamWithUserUseCase.TeamIdParams(team.data.id)) as Result.Success).value!!
    }

    @Test
    fun theMountainListsTheTeamsByStateAndOpensEachOnItsScreen() {
        // Bob's 300 kcal in the running one, of its 500: past the bar's first max of 100.
        val now = Instant.now()
        // The workout runs 30 minutes up to now, is logged by bob and is sent to the Running team
        // only.
        start("Running", settings()).also { runBlocking { bob.activities.saveActivityForTeams(ActivityForMultipleTeams(listOf(
            Workout(activityType = "Run", startDate = now.minusSeconds(1800).toString(), endDate = now.toString(), energy = 300.0)), listOf(it.data.id))) } }
        // Soon starts an hour ahead, so it stays upcoming; Done is begun and ended at once.
        start("Soon", settings(startInMinutes = 60)); finish(start("Done", settings()))
        // The host starts no content providers: the test takes WorkManager's initializer's place, once per run.
        runCatching { WorkManager.initialize(context, Configuration.Builder().build()) }
        signIn(server, "bob")
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        val list = home.findViewById<RecyclerView>(R.id.recycler_view_teams)
        // Up to 400 tries of 25 ms of sleep, about 10 seconds; each idle() runs the results posted
        // to the main thread. If the list never settles, the loop falls through and the assertions
        // below fail.
        for (attempt in 1..400) {
            shadowOf(Looper.getMainLooper()).idle()
            // Settled: the three teams under their headers, the running one with its members.
            if ((list.adapter as? MountainTeamsAdapter)?.getItems()?.let { it.size == 6 && (it[1] as? TeamViewModel.ChallengeViewModel)?.avatars?.size == 2 } == true) break
            Thread.sleep(25)
        }
        val items = (list.adapter as MountainTeamsAdapter).getItems()
        // Header resource ids and challenge ids are compared in one list, in the order active,
        // upcoming, completed.
        assertEquals(listOf(R.string.header_challenge_active, "Running", R.string.header_challenge_upcoming, "Soon", R.string.header_challenge_completed, "Done"),
            items.map { if (it is TeamViewModel.HeaderViewModel) it.titleResId else (it as TeamViewModel.ChallengeViewModel).id })
        // Only the running challenge shows its members, and bob is no admin of any.
        val running = items[1] as TeamViewModel.ChallengeViewModel
        assertEquals(listOf("alice", "bob") to listOf(true, false), running.avatars.map { it.user?.uid } to running.avatars.map { it.isCurrentUser })
        assertEquals(emptyList<Any>(), (items[3] as TeamViewModel.ChallengeViewModel).avatars)
        assertEquals(false, running.team.isCurrentUserAdmin)

        // The screen lays out every card, the last one below the window too (the page scrolls to it).
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
        val bar = list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<ProgressBar>(R.id.progress)
        assertEquals(500 to 300, bar.max to bar.progress)
        // Positions 1, 3 and 5 are the team rows between the headers at 0, 2 and 4.
        // nextStartedActivity removes the intent it returns, so each check sees only the latest
        // click.
        for ((position, screen) in listOf(1 to InProgressChallengeActivity::class.java, 3 to ChallengeReadySummaryActivity::class.java, 5 to ChallengeCompletedActivity::class.java)) {
            list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
            assertEquals(screen.name, shadowOf(home).nextStartedActivity.component!!.className)
        }

        // Back from another tab, the challenge feed button still shows.
        home.findViewById<View>(R.id.nav_workouts).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        home.findViewById<View>(R.id.nav_mountain).performClick()
        for (attempt in 1..400) {
            shadowOf(Looper.getMainLooper()).idle()
            // The safe call covers a button that is not yet inflated; isShown also needs every
            // ancestor to be visible.
            if (home.findViewById<View>(R.id.btnGoToEventFeed)?.isShown == true) break
            Thread.sleep(25)
        }
        assertTrue(home.findViewById<View>(R.id.btnGoToEventFeed).isShown)
    }

    @Test
    fun anUpcomingChallengeShowsItsCodeAndACompletedOneItsResult() {
        val soon = start("Soon", settings(startInMinutes = 60))
        signIn(server, "bob")
        // Passes bob's admin flag as his Team reports it.
        val readyScreen = Robolectric.buildActivity(ChallengeReadySummaryActivity::class.java,
            ChallengeReadySummaryActivity.createIntent(context, soon, soon.isCurrentUserAdmin)).setup()
        // Turned (recreated, as a rotation does), the screen comes back with the challenge.
        val ready = readyScreen.recreate().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Soon", ready.findViewById<TextView>(R.id.challengeName).text.toString())
        assertEquals(context.getString(R.string.youre_in), ready.findViewById<TextView>(R.id.text_title).text.toString())
        // Searches every text on the window, so the code counts wherever the layout puts it.
        assertTrue(soon.data.code in texts(ready.window.decorView))

        // The target is 500 and no workout is logged, which gives the expected "0 / 500".
        val done = finish(start("Done", settings(target = 500.0)))
        val completed = Robolectric.buildActivity(ChallengeCompletedActivity::class.java,
            Intent(context, ChallengeCompletedActivity::class.java).putExtra("extra_team", done)).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Done", completed.findViewById<TextView>(R.id.challengeName).text.toString())
        assertEquals("0 / 500", completed.findViewById<TextView>(R.id.calories).text.toString())
    }

    /**
     * Depth-first over the tree; Buttons count as TextViews, and hidden views are included because
     * nothing checks visibility.
     */
    private fun texts(view: android.view.View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    companion object {
        @BeforeClass @JvmStatic
        fun pickPort() = Unit

        /**
         * Read once for the class; every instance's server starts on it.
         */
        private val port = backendPort
    }
}

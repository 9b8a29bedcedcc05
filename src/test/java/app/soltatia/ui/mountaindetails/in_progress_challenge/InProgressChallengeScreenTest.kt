/*
 * Drives InProgressChallengeActivity against a backend shared by alice and bob; server, context,
 * db, alice and bob are used here but not declared in this class. The main test seeds an endless
 * fundraiser challenge and workouts through the devices, then stores alice's teams in db through
 * refreshPhone, which the screen reads. It then checks the leaderboard, the feed button, a reload
 * after a log-workout result, the details sheet, the full description screen, a fundraiser update
 * saved to the backend, the activity tab, the member list and recreation. The second test checks
 * the sheet of a challenge that has not begun. await polls every condition, since loads finish off
 * the main thread.
 */
package app.soltatia.ui.mountaindetails.in_progress_challenge

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.localdata.UserLocalSourceImpl
import app.network.RetrofitProvider
import app.soltatia.R
import app.soltatia.data.UserAuthSource
import app.soltatia.data.remote.api.UserApis
import app.soltatia.domain.Activity as Workout
import app.soltatia.domain.ActivityForMultipleTeams
import app.soltatia.domain.JoinTeamRequest
import app.soltatia.repository.UserRepository
import app.soltatia.ui.challengesettings.memberlist.ChallengeMemberListActivity
import app.soltatia.ui.challengesettings.memberlist.ChallengeMemberListScreenTest.Companion.signIn
import app.soltatia.ui.home.events.feed.EventFeedActivity
import app.soltatia.ui.home.logworkout.LogWorkoutActivity
import app.soltatia.ui.mountaindetails.activechallenge.ActiveChallengeBottomSheetFragment
import app.soltatia.ui.mountaindetails.activechallenge.FullscreenDescriptionActivity
import app.soltatia.utils.jsonadapters.PointFJsonAdapter
import app.team.usecase.BeginChallengeUseCase
import app.team.usecase.CreateTeamUseCase
import app.team.usecase.Device
import app.team.usecase.RefreshTeamsUseCase
import app.team.usecase.TwoMemberScreenTest
import app.team.usecase.settings
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.tabs.TabLayout
import com.squareup.moshi.Moshi
import datasource.UserRemoteSource
import fundraiser.sheet.FundraiserBottomSheet
import java.time.Duration
import java.time.Instant
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import model.Result
import okhttp3.Interceptor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The live challenge screen shows the leaderboard and its feed button, takes in a logged workout, and its details sheet shows the challenge and its fundraiser. */
@RunWith(RobolectricTestRunner::class)
class InProgressChallengeScreenTest : TwoMemberScreenTest() {

    /**
     * The workout spans the 30 minutes before now; asserting Success makes a failed save fail
     * right here.
     */
    private fun log(device: Device, teamId: String, energy: Double) = runBlocking {
        val now = Instant.now()
        val workout = Workout(activityType = "Run", startDate = now.minusSeconds(1800).toString(), endDate = now.toString(), energy = energy)
        assertTrue(device.activities.saveActivityForTeams(ActivityForMultipleTeams(listOf(workout), listOf(teamId))) is Result.Success)
    }

    /** Stores alice's teams on this phone, as home and the log-workout screen do. */
    private fun refreshPhone() = runBlocking {
        val retrofit = RetrofitProvider.createRetrofit(RetrofitProvider.createHttpClient(listOf(Interceptor {
            it.proceed(it.request().newBuilder().addHeader("Authorization", "Bearer alice").build())
        })), Moshi.Builder().add(PointFJsonAdapter()).build(), server.url)
        assertTrue(RefreshTeamsUseCase(UserRepository(UserRemoteSource(Dispatchers.IO, UserApis.create(retrofit)),
            UserLocalSourceImpl(db, Dispatchers.IO), object : UserAuthSource { override suspend fun signOut(): Any? = null })).run())
    }

    /**
     * Up to 1200 tries, each advancing the main looper 20 ms and sleeping 25 ms, about 30 seconds
     * in real time. It returns the first non-null read, so callers write conditions with takeIf,
     * which returns null until they hold.
     */
    private fun <T : Any> await(read: () -> T?): T {
        repeat(1200) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            read()?.let { return it }
            Thread.sleep(25)
        }
        throw AssertionError("timed out")
    }

    /**
     * Skips views that are not shown, themselves or through an ancestor, so text in hidden tabs or
     * rows is left out; the order is depth-first.
     */
    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Measures and lays out the list at an exact 1000 by 8000 size, so rows that a normal window
     * would leave unbound get bound and can be read or clicked.
     */
    private fun laidOut(list: RecyclerView): RecyclerView = list.apply {
        measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1000, 8000)
    }

    /**
     * Null when the host holds no details sheet, or more than one.
     */
    private fun Fragment.sheet() = childFragmentManager.fragments.filterIsInstance<ActiveChallengeBottomSheetFragment>().singleOrNull()

    @Test
    fun theLeaderboardTakesInALoggedWorkoutAndTheDetailsSheetShowsTheChallengeAndItsFundraiser() {
        // Forty repeats make the description long enough to be cut on the screen.
        val about = "Up the hill together, one workout at a time. ".repeat(40).trim()
        val team = runBlocking {
            // With a target of 1000 and 250 raised, the sheet later shows "250" and "1,000" or
            // "1000"; the fundraiser's type is MANUAL, which the update step relies on.
            val open = settings().copy(isInfiniteChallenge = true, description = about, isFundraiserEvent = true,
                fundraiserUrl = "https://www.example.org/hill-fund", fundraiserTarget = 1000.0, fundraiserTotalRaised = 250.0, fundraiserType = "MANUAL")
            val created = (CreateTeamUseCase(alice.users, alice.teams).createTeam(CreateTeamUseCase.CreateTeamParam("Hill", open)) as Result.Success).value!!.data
            BeginChallengeUseCase(alice.teams).beginChallenge(BeginChallengeUseCase.BeginChallengeParam(created.id))
            // Bob joins after the challenge has begun, so his 500 below counts in it.
            bob.teams.joinTeam(JoinTeamRequest(created.code))
            created
        }
        log(bob, team.id, 500.0)
        signIn(server, "alice")
        refreshPhone()

        val intent = Intent(context, InProgressChallengeActivity::class.java).putExtra("extra_team_id", team.id)
        val controller = Robolectric.buildActivity(InProgressChallengeActivity::class.java, intent).setup()
        val screen = controller.get()
        val board = screen.findViewById<TextView>(R.id.calorieGoal)
        val total = screen.findViewById<TextView>(R.id.caloriesAchieved)
        // Ready when the board has one line per member and the total reads 500.
        await { board.text.lines().takeIf { it.size == 2 && total.text == "500" } }
        // Its feed button opens the team's challenge feed.
        await { screen.findViewById<View>(R.id.btnGoToEventFeed).takeIf { it.isShown } }.performClick()
        assertEquals(EventFeedActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)

        // Tapping the progress logs a workout for this team; its result reloads the board.
        screen.findViewById<View>(R.id.calorieContainer).performClick()
        // The recorded request keeps the intent; receiveResult with that intent delivers RESULT_OK
        // to the screen under the matching request code.
        val started = shadowOf(screen).nextStartedActivityForResult
        assertEquals(LogWorkoutActivity::class.java.name, started.intent.component!!.className)
        assertEquals(team.id, started.intent.getStringExtra("TEAM_ID"))
        // Alice's 300 is saved and stored locally before the result arrives, so the reload it
        // triggers sees 500 + 300 = 800.
        log(alice, team.id, 300.0)
        refreshPhone()
        shadowOf(screen).receiveResult(started.intent, Activity.RESULT_OK, Intent())
        await { total.text.takeIf { it == "800" } }
        // Ranked by energy: bob's 500 on line "1.", alice's 300 on "2.".
        assertEquals(listOf("1.", "2."), board.text.lines().map { it.substringBefore(' ') })
        assertTrue(board.text.lines()[0].endsWith(" 500") && board.text.lines()[1].endsWith(" 300"))

        // The details sheet: the challenge's name and description, its fundraiser, its overview and its leaderboard.
        val host = screen.supportFragmentManager.fragments.single()
        // Waits for at least six rows, the sheet's sections, before reading them.
        val list = await { host.sheet()?.view?.findViewById<RecyclerView>(R.id.recycler_view_active_challenge)?.takeIf { (it.adapter?.itemCount ?: 0) >= 6 } }
        val shown = texts(laidOut(list))
        assertTrue(shown.toString(), shown.containsAll(listOf("Hill", about, "https://www.example.org/hill-fund")))
        // Either grouping of 1000 is accepted, since the formatting may or may not insert a
        // separator.
        assertTrue(shown.toString(), shown.any { "250" in it } && shown.any { "1,000" in it || "1000" in it })

        // A cut description opens in full (the host draws no text, so the cut is not measured here): the name above it.
        FullscreenDescriptionActivity.start(screen, "Hill", about)
        // The intent that start() sent is read back and used to build the activity; the texts must
        // be exactly the name, then the description.
        val full = Robolectric.buildActivity(FullscreenDescriptionActivity::class.java, shadowOf(screen).nextStartedActivity).setup().get()
            .findViewById<ViewGroup>(android.R.id.content)
        assertEquals(listOf("Hill", about), texts(full))

        // The admin updates the fundraiser on its sheet: a manual fundraiser shows its inputs and no logo.
        val fundraiserRow = (0 until list.adapter!!.itemCount).mapNotNull { list.findViewHolderForAdapterPosition(it)?.itemView }
            .single { it.findViewById<View>(R.id.btnUpdate) != null }
        fundraiserRow.findViewById<View>(R.id.btnUpdate).performClick()
        // The fundraiser sheet sits inside the details sheet's child fragments; waiting for it to
        // be resumed ensures its binding is set up.
        val sheet = await { host.sheet()!!.childFragmentManager.fragments.filterIsInstance<FundraiserBottomSheet>().singleOrNull()?.takeIf { it.isResumed } }
        val form = sheet.binding.fundraiserInfo
        assertEquals(View.GONE, form.avatarImage.visibility)
        assertEquals(View.VISIBLE, form.formLayout.visibility)
        form.firstInput.editText.setText("400")
        sheet.binding.button.performClick()
        // The save is complete from the screen's side once the sheet is no longer added.
        await { (sheet as BottomSheetDialogFragment).takeIf { !it.isAdded } }
        // Reads the result back from the backend through alice's device, refreshed first so that
        // mostRecentChallenge is current.
        val saved = runBlocking {
            alice.refreshTeams.run()
            (alice.challenges.getChallenge(alice.teams.getLocalTeam(team.id)!!.mostRecentChallenge!!.id) as Result.Success).value!!
        }
        assertEquals(400.0, saved.fundraiserTotalRaised!!, 0.0)
        // The sheet must then reload and show the new 400.
        await { host.sheet()?.view?.findViewById<RecyclerView>(R.id.recycler_view_active_challenge)
            ?.takeIf { (it.adapter?.itemCount ?: 0) >= 6 && texts(laidOut(it)).any { t -> "400" in t } } }

        // The activity tab lists the logged workouts; the member count opens the member list.
        val details = laidOut(host.sheet()!!.view!!.findViewById(R.id.recycler_view_active_challenge))
        details.findViewById<TabLayout>(R.id.tabLayout).getTabAt(1)!!.select()
        shadowOf(Looper.getMainLooper()).idle()
        // Tab 1 is the activity tab; dropping everything before the "Activity" label keeps the
        // overview's numbers out of the check.
        val workouts = texts(laidOut(details)).dropWhile { it != "Activity" }
        // Alice's 300, logged last, must come before bob's 500, with one "Run" row for each
        // workout.
        assertEquals(listOf("300", "500"), workouts.filter { it == "300" || it == "500" })
        assertEquals(2, workouts.count { it == "Run" })
        details.findViewById<View>(R.id.memberCountContainer).performClick()
        assertEquals(ChallengeMemberListActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)

        // Turned (recreated, as a rotation does), the screen comes back with its details sheet.
        val turned = controller.recreate().get()
        // After recreation, the new instance must restore its details sheet.
        await { turned.supportFragmentManager.fragments.single().sheet()?.view }
    }

    @Test
    fun aTeamWhoseChallengeHasNotBegunShowsNoEndlessSpinnerOnItsSheet() {
        // Created but never begun, and bob never joins.
        val team = runBlocking { (CreateTeamUseCase(alice.users, alice.teams).createTeam(CreateTeamUseCase.CreateTeamParam("Soon", settings())) as Result.Success).value!!.data }
        signIn(server, "alice")
        refreshPhone()
        val intent = Intent(context, InProgressChallengeActivity::class.java).putExtra("extra_team_id", team.id)
        val screen = Robolectric.buildActivity(InProgressChallengeActivity::class.java, intent).setup().get()
        val sheet = await { screen.supportFragmentManager.fragments.single().sheet()?.view }
        // One more simulated second lets any pending load finish, so a spinner still visible now
        // would stay visible.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        assertEquals(View.GONE, sheet.findViewById<View>(R.id.progress).visibility)
    }
}

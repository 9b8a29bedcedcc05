/*
 * Robolectric tests of the challenge overflow menu on the live, upcoming and completed challenge
 * screens, built on TwoMemberScreenTest with alice as creator and bob as the joined member. Each
 * test uses team() to set up the backend, and signInAs() to sign the app in and store the user and
 * team locally. It then opens a screen with open(), taps its overflow with menu() and picks a row
 * with tap(). Checks are made on the screen finishing, the next started activity, the clipboard,
 * or the backend state read back through a refreshed device. All waiting goes through until(),
 * which idles the main looper between short sleeps.
 */
package app.soltatia.widgets.challenge_menu

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import app.localdata.UserLocalSourceImpl
import app.soltatia.R
import app.soltatia.domain.Activity as Workout
import app.soltatia.domain.ActivityForMultipleTeams
import app.soltatia.domain.JoinTeamRequest
import app.soltatia.domain.TeamResponse
import app.soltatia.domain.User
import app.soltatia.ui.base.BaseFragmentActivity
import app.soltatia.ui.challengesettings.challenge_ready_summary.ChallengeReadySummaryActivity
import app.soltatia.ui.challengesettings.memberlist.ChallengeMemberListScreenTest.Companion.signIn
import app.soltatia.ui.challengesummary.ChallengeSummaryActivity
import app.soltatia.ui.mountaindetails.challengecompleted.ChallengeCompletedActivity
import app.soltatia.ui.mountaindetails.in_progress_challenge.InProgressChallengeActivity
import app.soltatia.usecases.mappers.Team
import app.team.usecase.BeginChallengeUseCase
import app.team.usecase.CreateTeamUseCase
import app.team.usecase.Device
import app.team.usecase.TwoMemberScreenTest
import app.team.usecase.settings
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import model.Result
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Instant

/** The challenge menu on the live, upcoming and completed challenge screens, against the backend replacement. */
@RunWith(RobolectricTestRunner::class)
class ChallengeMenuScreenTest : TwoMemberScreenTest() {

    /** Alice's team with Bob in it; a challenge begun [startInMinutes] from now unless [begin] is false. */
    private fun team(startInMinutes: Long = -1, begin: Boolean = true): TeamResponse = runBlocking {
        // startInMinutes defaults to −1, so the challenge began a minute ago and, by settings()'
        // default, runs seven days.
        val created = (CreateTeamUseCase(alice.users, alice.teams).createTeam(
            CreateTeamUseCase.CreateTeamParam("Hill", settings(startInMinutes = startInMinutes))) as Result.Success).value!!.data
        // The beginChallenge result is not checked. The value returned below is the team as
        // joinTeam gives it back to bob, with both members.
        if (begin) BeginChallengeUseCase(alice.teams).beginChallenge(BeginChallengeUseCase.BeginChallengeParam(created.id))
        (bob.teams.joinTeam(JoinTeamRequest(created.code)) as Result.Success).value
    }

    /** The app signed in as [uid], with its user and [team] stored as the sign-in and the challenge list store them. */
    private fun signInAs(uid: String, team: TeamResponse) {
        // signIn comes from ChallengeMemberListScreenTest; the user saved next sets the name and
        // email that the issue-report body repeats.
        signIn(server, uid)
        runBlocking {
            UserLocalSourceImpl(db, Dispatchers.IO).run { saveUser(User(uid = uid, name = uid, email = "$uid@example.com")); saveTeams(listOf(team)) }
        }
    }

    /**
     * reified lets the activity class be taken from the type argument; setup() brings the activity
     * to resumed.
     */
    private inline fun <reified A : Activity> open(intent: Intent): A = Robolectric.buildActivity(A::class.java, intent).setup().get()

    /**
     * Polls up to 400 rounds of idle, check and a 25 ms sleep, about ten seconds in all. Because
     * repeat is inline, the return leaves until itself. On timeout it throws, so a wait that never
     * ends fails the test here.
     */
    private fun until(done: () -> Boolean) {
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(25)
        }
        throw AssertionError("never happened")
    }

    /** Taps the screen's overflow button and returns the menu it shows. */
    private fun menu(screen: BaseFragmentActivity): ChallengeMenu {
        // The overflow's click listener is only set once the screen has loaded. Clicking before
        // that would open nothing, so the test waits for the listener.
        until { screen.binding.btnOverflow.hasOnClickListeners() }
        screen.binding.btnOverflow.performClick()
        // The menu is the content of the latest popup window; the cast fails if that popup shows
        // another view.
        return shadowOf(context).latestPopupWindow.contentView as ChallengeMenu
    }

    /** Taps the row of [menu] with [id] once it shows [text], and confirms the dialog it opens. */
    private fun tap(menu: ChallengeMenu, id: Int, text: Int? = null, confirm: Boolean = true) {
        val row = menu.findViewById<TextView>(id)
        // The same row id serves several actions: label6 reads end, leave or delete depending on
        // screen and role. Waiting for both visibility and the expected text keeps the tap from
        // landing on the wrong action.
        until { row.visibility == View.VISIBLE && (text == null || row.text == context.getString(text)) }
        row.performClick()
        // The confirmation is expected to be an androidx AlertDialog; its positive button carries
        // out the action.
        if (confirm) (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
    }

    /**
     * True when, after a refresh from the backend, the device no longer stores the team locally.
     */
    private fun gone(device: Device, id: String) = runBlocking { device.refreshTeams.run(); device.teams.getLocalTeam(id) == null }

    @Test
    fun theAdminEndsTheLiveChallengeAndItsReportShowsTheResults() {
        val team = team().let {
            val now = Instant.now()
            // A 30-minute run (1800 seconds) with 200 energy; against settings()' default target
            // of 500 this gives the "200 / 500" checked below.
            val run = Workout(activityType = "Run", startDate = now.minusSeconds(1800).toString(), endDate = now.toString(), energy = 200.0)
            // Bob logs the run to the team, then alice refreshes, so the team she stores carries
            // the activity before the screen opens.
            runBlocking { bob.activities.saveActivityForTeams(ActivityForMultipleTeams(listOf(run), listOf(it.id))); alice.refreshTeams.run(); alice.teams.getLocalTeam(it.id)!! }
        }
        signInAs("alice", team)
        val live = open<InProgressChallengeActivity>(Intent(context, InProgressChallengeActivity::class.java).putExtra("extra_team", Team(team, true)))
        tap(menu(live), R.id.label6, R.string.end_challenge)
        until { live.isFinishing }
        // Reads the team back from the backend to confirm the challenge is marked completed there.
        assertTrue(runBlocking { alice.refreshTeams.run(); alice.teams.getLocalTeam(team.id)!!.mostRecentChallenge!!.completed })

        // The live screen finishes and starts the completed screen; opening that intent continues
        // the flow.
        val completed = open<ChallengeCompletedActivity>(shadowOf(live).nextStartedActivity)
        assertEquals("200 / 500", completed.findViewById<TextView>(R.id.calories).text.toString())
        // Ended now: a minute after its start, not at its planned end a week on.
        assertEquals("1m", completed.findViewById<TextView>(R.id.challengeDuration).text.toString())
        completed.findViewById<View>(R.id.button_stats).performClick()
        val report = open<ChallengeSummaryActivity>(shadowOf(completed).nextStartedActivity)
        val list = report.findViewById<RecyclerView>(R.id.leaderboardList)
        until { (list.adapter?.itemCount ?: 0) > 0 }
        // Two leaderboard rows, one per member.
        assertEquals(2, list.adapter!!.itemCount)
    }

    @Test
    fun aMemberLeavesAnUpcomingChallenge() {
        // Starting in 60 minutes and never begun, the challenge is still upcoming.
        val team = team(startInMinutes = 60, begin = false)
        signInAs("bob", team)
        val upcoming = open<ChallengeReadySummaryActivity>(ChallengeReadySummaryActivity.createIntent(context, Team(team, false), false))
        tap(menu(upcoming), R.id.label6, R.string.leave_challenge)
        until { upcoming.isFinishing }
        assertTrue(gone(bob, team.id))
    }

    @Test
    fun theAdminConcedesAFinishedChallenge() {
        // −60 × 24 × 8 = −11,520 minutes, eight days ago. With the default seven-day length, its
        // planned end passed a day ago, so the completed screen applies.
        val team = team(startInMinutes = -60L * 24 * 8)
        signInAs("alice", team)
        val completed = open<ChallengeCompletedActivity>(Intent(context, ChallengeCompletedActivity::class.java).putExtra("extra_team", Team(team, true)))
        tap(menu(completed), R.id.label6, R.string.delete_challenge)
        until { completed.isFinishing }
        assertTrue(gone(alice, team.id))
    }

    @Test
    fun theMenuCopiesTheCode() {
        val team = team(startInMinutes = -60L * 24 * 8)
        signInAs("bob", team)
        val completed = open<ChallengeCompletedActivity>(Intent(context, ChallengeCompletedActivity::class.java).putExtra("extra_team", Team(team, false)))
        // Copying opens no dialog, so there is nothing to confirm.
        tap(menu(completed), R.id.label2, confirm = false)
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals(team.code, clipboard.primaryClip!!.getItemAt(0).text)
    }

    @Test
    fun theMenuSharesTheCode() {
        val team = team()
        signInAs("bob", team)
        val live = open<InProgressChallengeActivity>(Intent(context, InProgressChallengeActivity::class.java).putExtra("extra_team", Team(team, false)))
        val menu = menu(live)
        // Only the admin edits the settings.
        assertEquals(View.GONE, menu.findViewById<View>(R.id.label13).visibility)
        // Sharing starts a chooser that wraps an ACTION_SEND intent.
        tap(menu, R.id.titleView, confirm = false)
        val chooser = shadowOf(live).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        // The shared text must include the join code.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.contains(team.code))
    }

    /** A member's report names the user, the user id and the email in the body's own places. */
    @Test
    fun aMemberReportsAnIssueByEmail() {
        val team = team(startInMinutes = -60L * 24 * 8)
        signInAs("bob", team)
        val completed = open<ChallengeCompletedActivity>(Intent(context, ChallengeCompletedActivity::class.java).putExtra("extra_team", Team(team, false)))
        tap(menu(completed), R.id.label11, confirm = false)
        var email: Intent? = null
        // nextStartedActivity removes the intent from the queue, so it is kept in email as soon as
        // one appears.
        until { shadowOf(completed).nextStartedActivity?.also { email = it } != null }
        assertEquals(Intent.ACTION_SENDTO, email!!.action)
        val mail = email!!.data!!
        assertEquals("mailto", mail.scheme)
        assertTrue(mail.schemeSpecificPart.startsWith(context.getString(R.string.report_issue_support_mail_address)))
        // getSchemeSpecificPart returns the decoded text, so the body's line breaks appear as \n.
        val body = mail.schemeSpecificPart.substringAfter("body=")
        assertTrue(body, body.contains("Name: bob\nUser: bob\nEmail: bob@example.com"))
    }
}

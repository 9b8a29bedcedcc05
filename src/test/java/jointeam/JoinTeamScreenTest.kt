/*
 * Robolectric test of joining by code. An in-process server and alice's Device are created per
 * test; alice creates and begins a challenge that starts in an hour. The app, signed in as bob,
 * enters a wrong five-character code, gets the not-found dialog and dismisses it. It then enters
 * the real code, which finishes the code screen and starts the ready-summary screen. The test
 * checks that this screen receives the joined team, with both members, and a false admin flag.
 * @After signs Firebase out and closes the device and the server.
 */
package jointeam

import android.os.Looper
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import app.soltatia.R
import app.soltatia.backend.BackendServer
import app.soltatia.ui.challenge_code.ChallengeCodeActivity
import app.soltatia.ui.challengesettings.challenge_ready_summary.ChallengeReadySummaryActivity
import app.soltatia.ui.challengesettings.memberlist.ChallengeMemberListScreenTest.Companion.signIn
import app.soltatia.usecases.mappers.Team
import app.team.usecase.BeginChallengeUseCase
import app.team.usecase.CreateTeamUseCase
import app.team.usecase.Device
import app.team.usecase.backendPort
import app.team.usecase.settings
import com.google.firebase.auth.FirebaseAuth
import kotlinx.coroutines.runBlocking
import model.Result
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** A second user joins by the code on the code screen and lands on the team's screen; a wrong code shows its error. */
@RunWith(RobolectricTestRunner::class)
class JoinTeamScreenTest {
    /**
     * A fresh server per test on the shared port; alice's Device is built after it, since building
     * one reads the server's url.
     */
    private val server = BackendServer().start(port)
    private val alice = Device(server, "alice")

    @After
    fun stop() {
        // Clears the Firebase user, so no test starts signed in as the previous test's user.
        FirebaseAuth.getInstance().signOut()
        alice.close(); server.stop()
    }

    @Test
    fun aSecondUserJoinsByCodeAfterAWrongOne() {
        val team = runBlocking {
            // Starting in 60 minutes keeps the challenge upcoming.
            val created = (CreateTeamUseCase(alice.users, alice.teams).createTeam(CreateTeamUseCase.CreateTeamParam("Hill", settings(startInMinutes = 60))) as Result.Success).value!!
            BeginChallengeUseCase(alice.teams).beginChallenge(BeginChallengeUseCase.BeginChallengeParam(created.data.id))
            created.data
        }
        signIn(server, "bob")
        val screen = Robolectric.buildActivity(ChallengeCodeActivity::class.java).setup().get()
        // One EditText per character of the five-character code.
        val digits = listOf(R.id.inputDigit1, R.id.inputDigit2, R.id.inputDigit3, R.id.inputDigit4, R.id.inputDigit5).map { screen.findViewById<EditText>(it) }
        val submit = screen.findViewById<android.view.View>(R.id.btnSubmit)
        // Puts one character in each field; a code shorter than five characters throws at
        // substring. It then clicks submit and polls up to 400 rounds of 25 ms for done. It never
        // throws on timeout; the assertion that follows reports the failure.
        fun enter(code: String, done: () -> Boolean) {
            digits.forEachIndexed { i, digit -> digit.setText(code.substring(i, i + 1)) }
            submit.performClick()
            repeat(400) {
                shadowOf(Looper.getMainLooper()).idle()
                if (done()) return
                Thread.sleep(25)
            }
        }
        // Waits for any dialog at all; the next line expects it to be an androidx AlertDialog.
        enter("ZZZZZ") { ShadowDialog.getLatestDialog() != null }
        val error = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(screen.getString(R.string.error_code_not_found_body), error.findViewById<android.widget.TextView>(android.R.id.message)!!.text.toString())
        error.dismiss()

        // The right code makes the code screen finish, so finishing is what the wait looks for.
        enter(team.code) { screen.isFinishing }
        val opened = shadowOf(screen).nextStartedActivity
        assertEquals(ChallengeReadySummaryActivity::class.java.name, opened.component!!.className)
        val joined = opened.getParcelableExtra<Team>("extra_team")!!
        // Members are compared in order: alice, then bob.
        assertEquals(team.id to listOf("alice", "bob"), joined.data.id to joined.data.members)
        // The default is true, so this passes only if the extra is present and false.
        assertFalse(opened.getBooleanExtra("extra_is_admin", true))
    }

    companion object {
        @BeforeClass @JvmStatic
        fun pickPort() = Unit

        /**
         * The first read of backendPort in the JVM also sets the port and base-URL system
         * properties; every test class that reads it gets the same port.
         */
        private val port = backendPort
    }
}

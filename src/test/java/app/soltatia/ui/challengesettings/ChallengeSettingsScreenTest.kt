package app.soltatia.ui.challengesettings

import android.app.Activity
import android.content.Intent
import android.os.Looper
import app.soltatia.R
import app.soltatia.backend.BackendServer
import app.soltatia.ui.challengesettings.challenge_ready_summary.ChallengeReadySummaryActivity
import app.soltatia.ui.challengesettings.memberlist.ChallengeMemberListScreenTest.Companion.signIn
import app.soltatia.usecases.mappers.Team
import app.soltatia.widgets.textviews.IconEditText
import app.team.usecase.Device
import app.team.usecase.backendPort
import challenge.usecases.EndChallengeUseCase
import com.google.firebase.auth.FirebaseAuth
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** J8: a challenge is created on the settings screen, opens on its ready summary, is edited, and restarted once ended. */
@RunWith(RobolectricTestRunner::class)
class ChallengeSettingsScreenTest {
    private val server = BackendServer().start(port)
    private val alice = Device(server, "alice")

    @After
    fun stop() {
        FirebaseAuth.getInstance().signOut()
        alice.close(); server.stop()
    }

    private fun fillAndSave(screen: Activity, name: String) {
        screen.findViewById<IconEditText>(R.id.editChallengeName).editText.setText(name)
        screen.findViewById<android.view.View>(R.id.button_save).performClick()
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idle()
            if (screen.isFinishing) return
            Thread.sleep(25)
        }
    }

    @Test
    fun aChallengeIsCreatedEditedAndRestarted() {
        signIn(server, "alice")
        val create = Robolectric.buildActivity(ChallengeSettingsActivity::class.java).setup().get()
        // No name, no start.
        assertFalse(create.findViewById<android.view.View>(R.id.button_save).isEnabled)
        fillAndSave(create, "Hill")
        val opened = shadowOf(create).nextStartedActivity
        assertEquals(ChallengeReadySummaryActivity::class.java.name, opened.component!!.className)
        val team = opened.getParcelableExtra<Team>("extra_team")!!
        assertEquals("Hill", team.data.name)
        assertTrue(team.isCurrentUserAdmin)

        val intent = Intent(RuntimeEnvironment.getApplication(), ChallengeSettingsActivity::class.java)
            .putExtra("extra_team", team.data).putExtra("extra_edit_mode", true)
        val edit = Robolectric.buildActivity(ChallengeSettingsActivity::class.java, intent).setup().get()
        assertEquals("Hill", edit.findViewById<IconEditText>(R.id.editChallengeName).editText.text.toString())
        fillAndSave(edit, "Big hill")
        assertTrue(edit.isFinishing)
        assertEquals("Big hill", runBlocking { alice.refreshTeams.run(); alice.users.loadLocalUserSession().single().name })

        // Once it has ended, the same screen without edit mode starts the team's next challenge.
        val ended = team.data.mostRecentChallenge!!.id
        runBlocking { EndChallengeUseCase(alice.challenges).endChallenge(EndChallengeUseCase.EndChallengeParam(ended)) }
        val restart = Robolectric.buildActivity(ChallengeSettingsActivity::class.java, intent.putExtra("extra_edit_mode", false)).setup().get()
        fillAndSave(restart, "Hill again")
        val next = shadowOf(restart).nextStartedActivity.getParcelableExtra<Team>("extra_team")!!.data
        assertEquals("Hill again", next.name)
        assertNotEquals(ended, next.mostRecentChallenge!!.id)
    }

    companion object {
        @BeforeClass @JvmStatic
        fun pickPort() = Unit

        private val port = backendPort
    }
}

/*
 * Walks the challenge settings screen through four saves against a local backend: create, edit,
 * restart from the ready summary and restart after the challenge has ended. Each save goes through
 * fillAndSave, and the next screen is read from the intent the saved screen started. signIn from
 * the member list test makes the app's signed-in user. alice is a separate direct client used to
 * read back the server's state.
 */
package app.soltatia.ui.challengesettings

import android.app.Activity
import android.content.Intent
import android.os.Looper
import app.soltatia.R
import app.soltatia.backend.BackendServer
import app.soltatia.ui.challengesettings.challenge_ready_summary.ChallengeReadySummaryActivity
import app.soltatia.ui.challengesettings.memberlist.ChallengeMemberListScreenTest.Companion.signIn
import app.soltatia.usecases.mappers.Team
import app.soltatia.widgets.TooltipSwitch
import app.soltatia.widgets.textviews.IconEditText
import app.team.usecase.Device
import app.team.usecase.backendPort
import challenge.usecases.EndChallengeUseCase
import com.google.firebase.auth.FirebaseAuth
import kotlinx.coroutines.runBlocking
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.DialogInterface
import app.display.parseIsoDateTime
import org.robolectric.shadows.ShadowDialog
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

/** A challenge is created on the settings screen with its description and fundraiser, opens on its ready summary, is edited, restarted from the ready summary, and once ended restarted from the completed screen's settings. */
@RunWith(RobolectricTestRunner::class)
class ChallengeSettingsScreenTest {
    /**
     * Shares the port read in the companion, which the app uses as its API address.
     */
    private val server = BackendServer().start(port)
    /**
     * Device gives the test its own repositories as alice, separate from the activity's, for
     * reading server state.
     */
    private val alice = Device(server, "alice")

    @After
    fun stop() {
        FirebaseAuth.getInstance().signOut()
        alice.close(); server.stop()
    }

    /**
     * Types the name, clicks save, and then idles the looper up to 400 times with 25 ms sleeps,
     * about 10 s. It returns as soon as the screen is finishing. If the screen never finishes, the
     * loop simply ends, and callers then fail on the started activity or on isFinishing.
     */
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
        // The description is set first; the name is typed last, by fillAndSave.
        create.findViewById<IconEditText>(R.id.challenge_description_layout).editText.setText("Up the hill together")
        // The fundraiser switch and form are saved with the settings.
        create.findViewById<TooltipSwitch>(R.id.fundraiserSwitch).isChecked = true
        // The URL and target are typed before saving, so they are sent with the settings; the
        // target 1000 comes back as 1000.0.
        create.findViewById<IconEditText>(R.id.fundraiserUrlInput).editText.setText("https://www.justgiving.com/hill")
        create.findViewById<IconEditText>(R.id.fundRaiserTargetInput).editText.setText("1000")
        // The start is picked as a date, then a time: five minutes from now on the phone's clock.
        val start = java.time.LocalDateTime.now().plusMinutes(5)
        // Clicking the field opens the date dialog, whose positive button then leads to the time
        // dialog.
        create.findViewById<android.view.View>(R.id.startDate).performClick()
        (ShadowDialog.getLatestDialog() as DatePickerDialog).apply { updateDate(start.year, start.monthValue - 1, start.dayOfMonth) }.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Idling lets the date dialog's callback run and show the time dialog.
        shadowOf(Looper.getMainLooper()).idle()
        (ShadowDialog.getLatestDialog() as TimePickerDialog).apply { updateTime(start.hour, start.minute) }.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The start field shows the picked time, not only the date.
        assertEquals("%s %02d:%02d".format(start.toLocalDate(), start.hour, start.minute), create.findViewById<IconEditText>(R.id.startDate).editText.text.toString())
        fillAndSave(create, "Hill")
        // A created challenge opens its ready summary, with the saved team as extra_team.
        val opened = shadowOf(create).nextStartedActivity
        assertEquals(ChallengeReadySummaryActivity::class.java.name, opened.component!!.className)
        val team = opened.getParcelableExtra<Team>("extra_team")!!
        assertEquals("Hill", team.data.name)
        // The creator is admin of the new team.
        assertTrue(team.isCurrentUserAdmin)
        // The start was picked with its seconds dropped. So at 10:00:40 a pick of 10:05 lies 4 min
        // 20 s ahead, which toMinutes truncates to 4; 3 is also accepted for a slower run. The
        // stored start is compared with the UTC clock.
        assertTrue(java.time.Duration.between(java.time.LocalDateTime.now(java.time.ZoneOffset.UTC), team.data.mostRecentChallenge!!.startDate.parseIsoDateTime()).toMinutes() in 3L..4L)
        // The description reaches the server and shows again when editing.
        assertEquals("Up the hill together", team.data.mostRecentChallenge!!.description)
        with(team.data.mostRecentChallenge!!) { assertTrue(isFundraiserEvent); assertEquals("https://www.justgiving.com/hill", fundraiserUrl); assertEquals(1000.0, fundraiserTarget!!, 0.0) }

        // Edit mode loads an existing team's settings instead of empty fields.
        val intent = Intent(RuntimeEnvironment.getApplication(), ChallengeSettingsActivity::class.java)
            .putExtra("extra_team", team.data).putExtra("extra_edit_mode", true)
        val edit = Robolectric.buildActivity(ChallengeSettingsActivity::class.java, intent).setup().get()
        assertEquals("Hill", edit.findViewById<IconEditText>(R.id.editChallengeName).editText.text.toString())
        assertEquals("Up the hill together", edit.findViewById<IconEditText>(R.id.challenge_description_layout).editText.text.toString())
        fillAndSave(edit, "Big hill")
        // In edit mode, saving finishes the screen.
        assertTrue(edit.isFinishing)
        // The rename is checked on the server after refreshing alice's local teams.
        assertEquals("Big hill", runBlocking { alice.refreshTeams.run(); alice.users.getAllTeams().single().name })

        // The admin's settings link on the ready summary restarts the challenge with the settings made there.
        val first = team.data.mostRecentChallenge!!.id
        // The summary is launched with the same intent the create screen started.
        val summary = Robolectric.buildActivity(ChallengeReadySummaryActivity::class.java, opened).setup().get()
        summary.findViewById<android.view.View>(R.id.text_challenge_settings).performClick()
        // The intent started by the summary's link is used as is to build the settings screen.
        val restart = Robolectric.buildActivity(ChallengeSettingsActivity::class.java, shadowOf(summary).nextStartedActivity).setup().get()
        fillAndSave(restart, "Hill again")
        val next = shadowOf(restart).nextStartedActivity.getParcelableExtra<Team>("extra_team")!!.data
        assertEquals("Hill again", next.name)
        // A restart makes a new challenge with a new id.
        assertNotEquals(first, next.mostRecentChallenge!!.id)

        // The completed screen's restart opens the settings in edit mode: an ended challenge is followed by a new one.
        runBlocking { EndChallengeUseCase(alice.challenges).endChallenge(EndChallengeUseCase.EndChallengeParam(next.mostRecentChallenge!!.id)) }
        // Only the local copy is marked completed, as the team the completed screen would hold;
        // the server ended the challenge just above.
        val ended = next.copy(mostRecentChallenge = next.mostRecentChallenge!!.copy(completed = true))
        val again = Robolectric.buildActivity(ChallengeSettingsActivity::class.java, Intent(RuntimeEnvironment.getApplication(), ChallengeSettingsActivity::class.java)
            .putExtra("extra_team", ended).putExtra("extra_edit_mode", true)).setup().get()
        fillAndSave(again, "Hill once more")
        // Saving in edit mode over an ended challenge starts a new challenge with a different id.
        assertNotEquals(next.mostRecentChallenge!!.id, shadowOf(again).nextStartedActivity.getParcelableExtra<Team>("extra_team")!!.data.mostRecentChallenge!!.id)
    }

    companion object {
        /**
         * The body does nothing; port is read when the companion is initialized.
         */
        @BeforeClass @JvmStatic
        fun pickPort() = Unit

        private val port = backendPort
    }
}

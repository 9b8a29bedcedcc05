/*
 * Has the admin remove a teammate through the team list screen, with alice, bob, server, db and
 * context inherited from TwoMemberScreenTest. Alice's team is created on the backend and also
 * written to the local database the screen reads. settle polls until the teammate count matches;
 * ask lays the list out and taps the second member's name to open the removal dialog, which is
 * checked to survive a recreation before it is confirmed.
 */
package app.soltatia.ui.teamList

import app.team.usecase.TwoMemberScreenTest
import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.localdata.UserLocalSourceImpl
import app.soltatia.R
import app.soltatia.domain.JoinTeamRequest
import app.soltatia.domain.User
import app.soltatia.ui.challengesettings.memberlist.ChallengeMemberListScreenTest.Companion.signIn
import app.soltatia.widgets.InputDialogFragment
import app.team.usecase.CreateTeamUseCase
import app.team.usecase.settings
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import model.Result
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The admin removes a teammate on the team list screen. */
@RunWith(RobolectricTestRunner::class)
class TeamListTest : TwoMemberScreenTest() {

    @Test
    fun theAdminRemovesATeammate() {
        // Bob's join result gives the team as saved locally, with both members.
        val team = runBlocking {
            val created = (CreateTeamUseCase(alice.users, alice.teams).createTeam(CreateTeamUseCase.CreateTeamParam("Hill", settings())) as Result.Success).value!!
            (bob.teams.joinTeam(JoinTeamRequest(created.data.code)) as Result.Success).value
        }
        signIn(server, "alice")
        // Seeds the local database so the screen lists the team's members on opening.
        runBlocking { UserLocalSourceImpl(db, Dispatchers.IO).run { saveUser(User(uid = "alice")); saveTeams(listOf(team)) } }

        val intent = Intent(context, TeamListActivity::class.java).putExtra("extra_team_id", team.id).putExtra("EXTRA_IS_ADMIN", true)
        val controller = Robolectric.buildActivity(TeamListActivity::class.java, intent).setup()
        var screen = controller.get()
        var list = screen.findViewById<RecyclerView>(R.id.list_teammates)
        // Idles the main looper and sleeps between checks; the assertion after each call verifies
        // the count.
        val settle = { count: Int ->
            repeat(400) {
                shadowOf(Looper.getMainLooper()).idle()
                if (list.adapter!!.itemCount == count) return@repeat
                Thread.sleep(25)
            }
        }
        settle(2)
        assertEquals(2, list.adapter!!.itemCount)
        // The header shows the member count in capitals.
        assertEquals("2 TEAMMATES", screen.findViewById<TextView>(R.id.text_member_count).text.toString())

        // Robolectric gives the list no real layout, so it is measured and laid out by hand to
        // bind rows; position 1 is bob, alice being the one left at the end.
        val ask = {
            list.measure(0, 0); list.layout(0, 0, 1000, 2000)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // past the row's click debounce
            (list.findViewHolderForAdapterPosition(1) as TeammateAdapter.TeammateViewHolder).binding.textMemberName.performClick()
            shadowOf(Looper.getMainLooper()).idle()
        }
        ask()
        // Turned (recreated, as a rotation does) with the dialog open, the screen comes back with it; closed, the name asks again.
        screen = controller.recreate().get()
        // The restored dialog is dismissed; the list is looked up again, as the old view belongs
        // to the destroyed activity.
        screen.supportFragmentManager.fragments.filterIsInstance<InputDialogFragment>().single().dismiss()
        list = screen.findViewById(R.id.list_teammates)
        settle(2)
        ask()
        val dialog = screen.supportFragmentManager.fragments.filterIsInstance<InputDialogFragment>().single()
        // positive_action holds the dialog's positive button, which confirms the removal.
        dialog.requireView().findViewById<TextView>(R.id.positive_action).performClick()
        settle(1)
        assertEquals(1, list.adapter!!.itemCount)
        // After a refresh, alice's local team holds only alice.
        assertEquals(listOf("alice"), runBlocking { alice.refreshTeams.run(); alice.teams.getLocalTeam(team.id)!!.members })
    }
}

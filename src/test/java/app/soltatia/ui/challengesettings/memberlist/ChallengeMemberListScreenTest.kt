/*
 * Checks that a team admin can remove a member on the member list screen and that the removal
 * reaches the backend. Alice creates a team through the use cases on her own Device, and Bob joins
 * it through his. Bob's join reply, wrapped with admin rights, becomes the screen's extra. The app
 * is then signed in as Alice, the screen is built and recreated, one member is removed through the
 * confirm dialog, and the list, the header and the backend's member list are checked in turn.
 */
package app.soltatia.ui.challengesettings.memberlist

import app.team.usecase.backendPort
import android.content.Intent
import android.os.Looper
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import app.soltatia.R
import app.soltatia.backend.BackendServer
import app.soltatia.domain.JoinTeamRequest
import app.soltatia.usecases.mappers.Team
import app.team.usecase.CreateTeamUseCase
import app.team.usecase.Device
import app.team.usecase.settings
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import kotlinx.coroutines.runBlocking
import model.Result
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.BeforeClass
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The admin removes a member on the member list screen. */
@RunWith(RobolectricTestRunner::class)
class ChallengeMemberListScreenTest {
    /**
     * The test's backend, started on the class port and stopped after each test.
     */
    private val server = BackendServer().start(port)
    /**
     * One Device per user against the same server; both are closed in stop before the server
     * stops.
     */
    private val alice = Device(server, "alice")
    private val bob = Device(server, "bob")

    @After
    fun stop() {
        FirebaseAuth.getInstance().signOut()
        alice.close(); bob.close(); server.stop()
    }

    @Test
    fun theAdminRemovesAMember() {
        val team = runBlocking {
            // The cast to Success throws on any failure, which ends the test at the use case that
            // failed.
            val created = (CreateTeamUseCase(alice.users, alice.teams).createTeam(CreateTeamUseCase.CreateTeamParam("Hill", settings())) as Result.Success).value!!
            // Built from the join reply, so both members are in the team passed to the screen.
            Team((bob.teams.joinTeam(JoinTeamRequest(created.data.code)) as Result.Success).value, isCurrentUserAdmin = true)
        }
        // Signing the app in only after seeding makes the screen's own requests run as Alice.
        signIn(server, "alice")
        val intent = Intent(RuntimeEnvironment.getApplication(), ChallengeMemberListActivity::class.java).putExtra("extra_team", team)
        // Turned once (recreated, as a rotation does), the screen still lists the members.
        val screen = Robolectric.buildActivity(ChallengeMemberListActivity::class.java, intent).setup().recreate().get()
        val list = screen.findViewById<RecyclerView>(R.id.list)
        // Two rows, Alice's and Bob's.
        assertEquals(2, list.adapter!!.itemCount)

        // Without a measure and layout pass the list has no view holders to click.
        list.measure(0, 0); list.layout(0, 0, 1000, 2000)
        // The row at position 1 is removed; the last assertion shows that it was not Alice's.
        list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<android.view.View>(R.id.btnRemove).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // Up to 400 rounds: each drains the main looper so the removal's result reaches the
        // adapter, and sleeps while the count is still above 1.
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idle()
            if (list.adapter!!.itemCount == 1) return@repeat
            Thread.sleep(25)
        }
        assertEquals(1, list.adapter!!.itemCount)
        // The header's plural string is recomputed for a single member.
        assertEquals(screen.getString(R.string.x_mountaineers, 1), screen.findViewById<android.widget.TextView>(R.id.header).text.toString())
        // Refreshing Alice's teams from the backend before reading the local team shows the
        // server's view, with only Alice left.
        assertEquals(listOf("alice"), runBlocking { alice.refreshTeams.run(); alice.teams.getLocalTeam(team.data.id)!!.members })
    }

    companion object {
        /** Signs the app in as [uid]: its stand-in ID token is signed in on the backend, as the app's sign-in does. */
        fun signIn(server: BackendServer, uid: String) {
            FirebaseAuth.getInstance().signInWithCredential(GoogleAuthProvider.getCredential(uid, null))
            val token = FirebaseAuth.getInstance().currentUser!!.getIdToken(false).result!!.token
            val request = Request.Builder().url(server.url + "user").header("Authorization", "Bearer $token")
                .post("{\"uid\":\"$uid\"}".toRequestBody("application/json".toMediaType())).build()
            OkHttpClient().newCall(request).execute().close()
        }

        /** Picks the port before Robolectric boots the app, whose ApiModule reads soltatia.apiBaseUrl. */
        @BeforeClass @JvmStatic
        fun pickPort() = Unit

        /**
         * Initialized with the class, before any instance starts its server on this port.
         */
        private val port = backendPort
    }
}

/*
 * Tests the all-workouts page of the profile screen against a local backend: alice creates and
 * begins challenges, bob joins them and logs workouts, and the screen shown is bob's. Each step
 * acts on the screen's list and its delete sheet, confirms the dialog, then waits until the
 * backend's view of bob's workouts matches. await polls by advancing the main looper and sleeping,
 * and confirm presses the dialog's positive button. The second test checks that the sheet survives
 * recreation and still deletes.
 */
package app.soltatia.ui.profile.allworkouts

import app.team.usecase.backendPort
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import app.soltatia.R
import app.soltatia.backend.BackendServer
import app.soltatia.domain.JoinTeamRequest
import app.soltatia.repository.ActivitySyncRepository
import app.soltatia.ui.challengesettings.memberlist.ChallengeMemberListScreenTest
import app.soltatia.ui.profile.ProfileActivity
import app.soltatia.ui.profile.deleteworkout.DeleteWorkoutBottomSheetFragment
import app.team.usecase.BeginChallengeUseCase
import app.team.usecase.CreateTeamUseCase
import app.team.usecase.Device
import app.team.usecase.settings
import com.google.firebase.auth.FirebaseAuth
import kotlinx.coroutines.runBlocking
import model.Result
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import usecases.activity.LogWorkoutUseCase
import java.time.Duration

/** Past workouts on the profile's screen: logged workouts are listed, one taken out of a challenge, then deleted, the other taken out of its last challenge. */
@RunWith(RobolectricTestRunner::class)
class AllWorkoutsTest {
    private val server = BackendServer().start(port)
    /**
     * Alice is a backend device only; bob is also signed in to Firebase, so the screen shows his
     * workouts.
     */
    private val alice = Device(server, "alice")
    /**
     * signIn's result is dropped; only its sign-in matters, and the Firebase token then names
     * bob's device.
     */
    private val bob = ChallengeMemberListScreenTest.signIn(server, "bob")
        .let { Device(server, FirebaseAuth.getInstance().currentUser!!.getIdToken(false).result.token!!) }

    @After
    fun stop() {
        FirebaseAuth.getInstance().signOut()
        alice.close(); bob.close(); server.stop()
    }

    /**
     * Alice creates a team, bob joins by its code, alice begins the challenge; returns the team
     * id. A failed create throws on the Success cast.
     */
    private fun challenge(name: String) = runBlocking {
        val team = (CreateTeamUseCase(alice.users, alice.teams).createTeam(CreateTeamUseCase.CreateTeamParam(name, settings())) as Result.Success).value!!
        bob.teams.joinTeam(JoinTeamRequest(team.data.code))
        BeginChallengeUseCase(alice.teams).beginChallenge(BeginChallengeUseCase.BeginChallengeParam(team.data.id))
        team.data.id
    }

    /**
     * Up to 400 rounds of 20 ms looper time plus 25 ms real sleep, about 10 s; returns the first
     * non-null read, else fails.
     */
    private fun <T : Any> await(read: () -> T?): T {
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            read()?.let { return it }
            Thread.sleep(25)
        }
        throw AssertionError("timed out")
    }

    /**
     * Waits for a showing AlertDialog, then presses its positive button.
     */
    private fun confirm() = (await { (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing } })
        .getButton(DialogInterface.BUTTON_POSITIVE).performClick()

    @Test
    fun aLoggedWorkoutIsListedReassignedAndDeletedOnTheScreen() {
        val hills = challenge("Hills")
        val river = challenge("River")
        // Cool down counts in Hills only; Hill repeats counts in Hills and River.
        for ((message, challenges) in listOf("Cool down" to listOf(hills), "Hill repeats" to listOf(hills, river))) runBlocking {
            LogWorkoutUseCase(ActivitySyncRepository(bob.activities), bob.users)(LogWorkoutUseCase.LogWorkoutParams(
                "Running", 30, 320.0, null, null, null, challenges, 2, message, null, null, null))
        }
        /** Bob's workouts that count in a challenge, as the backend holds them, with their challenges. */
        fun counted() = runBlocking { (bob.activities.getActivityPage(10, 1) as Result.Success).value!! }
            .filterNot { it.challengesMetadataList.isNullOrEmpty() }.map { w -> w.challengesMetadataList!!.map { it.teamName }.toSet() }

        val context = RuntimeEnvironment.getApplication()
        val screen = Robolectric.buildActivity(ProfileActivity::class.java,
            Intent(context, ProfileActivity::class.java).putExtra("TARGET_FRAGMENT", "ALL_WORKOUTS")).setup().get()
        val fragment = screen.supportFragmentManager.fragments.filterIsInstance<AllWorkoutsFragment>().single()
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.recycler_view_teams)
        /** The shown row of a list whose text with the given id reads text. */
        fun RecyclerView.row(id: Int, text: String) = await { (0 until (adapter?.itemCount ?: 0)).mapNotNull { findViewHolderForAdapterPosition(it)?.itemView }
            .firstOrNull { it.findViewById<TextView>(id)?.text?.toString() == text } }
        fun sheet() = fragment.childFragmentManager.fragments.filterIsInstance<DeleteWorkoutBottomSheetFragment>().singleOrNull()
        // Position 0 is the Today header, so the adapter count is workouts plus one.
        assertEquals(context.getString(R.string.today), (await { list.findViewHolderForAdapterPosition(0)?.itemView } as TextView).text.toString())

        // The sheet lists the workout's challenges; taking it out of the river one keeps it in the hills one.
        list.row(R.id.message, "Hill repeats").performClick()
        val sheet = await { sheet()?.takeIf { it.isResumed } }
        val challenges = sheet.requireView().findViewById<RecyclerView>(R.id.recycler_challenges)
        challenges.row(R.id.text_challenge_name, "River").findViewById<View>(R.id.deleteBtn).performClick()
        confirm()
        // Waits for the backend, not the screen, to show the change.
        await { counted().takeIf { it == listOf(setOf("Hills"), setOf("Hills")) } }
        // The open sheet lists the hills one alone.
        await { challenges.adapter?.takeIf { it.itemCount == 1 } }

        // Deleting the whole workout takes it out of every challenge, and it leaves the list.
        sheet.requireView().findViewById<View>(R.id.button_delete_workout).performClick()
        confirm()
        // Two items: the header and Cool down.
        await { list.adapter?.takeIf { it.itemCount == 2 } }
        assertEquals(listOf(setOf("Hills")), counted())

        // Taken out of its last challenge, the other workout is gone too, and its sheet closes.
        list.row(R.id.message, "Cool down").performClick()
        await { sheet()?.takeIf { it.isResumed } }.requireView().findViewById<RecyclerView>(R.id.recycler_challenges)
            .row(R.id.text_challenge_name, "Hills").findViewById<View>(R.id.deleteBtn).performClick()
        confirm()
        // Zero items: with no workout left the header goes too, and the sheet is dismissed.
        await { list.adapter?.takeIf { it.itemCount == 0 && sheet() == null } }
        assertEquals(emptyList<Set<String>>(), counted())
        // A deleted workout counts in the stats no more.
        assertEquals(0L, runBlocking { (bob.users.getLifetimeStats() as Result.Success).value!!.totalWorkouts })
    }

    @Test
    fun turnedWithTheSheetOpenTheScreenComesBackAndTheSheetsDeleteButtonAsksBeforeItCloses() {
        val hills = challenge("Hills")
        runBlocking {
            LogWorkoutUseCase(ActivitySyncRepository(bob.activities), bob.users)(LogWorkoutUseCase.LogWorkoutParams(
                "Running", 30, 320.0, null, null, null, listOf(hills), 2, "Cool down", null, null, null))
        }
        val context = RuntimeEnvironment.getApplication()
        val controller = Robolectric.buildActivity(ProfileActivity::class.java,
            Intent(context, ProfileActivity::class.java).putExtra("TARGET_FRAGMENT", "ALL_WORKOUTS")).setup()
        // Only a resumed sheet counts, so a closing one is not taken as open.
        fun ProfileActivity.sheet() = supportFragmentManager.fragments.filterIsInstance<AllWorkoutsFragment>().single()
            .childFragmentManager.fragments.filterIsInstance<DeleteWorkoutBottomSheetFragment>().singleOrNull()?.takeIf { it.isResumed }
        val list = controller.get().supportFragmentManager.fragments.filterIsInstance<AllWorkoutsFragment>().single()
            .requireView().findViewById<RecyclerView>(R.id.recycler_view_teams)
        await { (0 until (list.adapter?.itemCount ?: 0)).mapNotNull { list.findViewHolderForAdapterPosition(it)?.itemView }
            .firstOrNull { it.findViewById<TextView>(R.id.message)?.text?.toString() == "Cool down" } }.performClick()
        await { controller.get().sheet() }

        // Recreated, as a rotation does.
        val turned = controller.recreate().get()
        // The sheet is found again in the recreated activity's fragment, restored from saved
        // state.
        val sheet = await { turned.sheet() }
        sheet.requireView().findViewById<View>(R.id.button_delete_workout).performClick()
        confirm()
        // Waits until the restored sheet is removed after confirming.
        await { sheet.takeIf { !it.isAdded } }
    }

    companion object {
        /** The backend's port, set before Robolectric boots the app (whose ApiModule reads soltatia.apiBaseUrl). */
        private val port = backendPort

        @BeforeClass @JvmStatic
        fun choosePort() {
            port
        }
    }
}

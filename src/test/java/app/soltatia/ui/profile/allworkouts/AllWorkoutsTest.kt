package app.soltatia.ui.profile.allworkouts

import app.team.usecase.backendPort
import android.os.Looper
import app.soltatia.R
import app.soltatia.backend.BackendServer
import app.soltatia.domain.JoinTeamRequest
import app.soltatia.repository.ActivitySyncRepository
import app.soltatia.ui.home.HomeActivity
import app.team.usecase.BeginChallengeUseCase
import app.team.usecase.CreateTeamUseCase
import app.team.usecase.Device
import app.team.usecase.settings
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import dagger.android.AndroidInjection
import kotlinx.coroutines.runBlocking
import model.Result
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import usecases.activity.LogWorkoutUseCase
import java.time.Duration

/** J21: past workouts, from the app's graph: listed, re-assigned to fewer challenges, then taken out of all. */
@RunWith(RobolectricTestRunner::class)
class AllWorkoutsTest {
    private val server = BackendServer().start(port)
    private val alice = Device(server, "alice")
    private val bob = FirebaseAuth.getInstance().signInWithCredential(GoogleAuthProvider.getCredential("bob", null))
        .let { Device(server, FirebaseAuth.getInstance().currentUser!!.getIdToken(false).result.token!!) }

    @After
    fun stop() {
        FirebaseAuth.getInstance().signOut()
        alice.close(); bob.close(); server.stop()
    }

    private fun challenge(name: String) = runBlocking {
        val team = (CreateTeamUseCase(alice.users, alice.teams).createTeam(CreateTeamUseCase.CreateTeamParam(name, settings())) as Result.Success).value!!
        bob.teams.joinTeam(JoinTeamRequest(team.data.code))
        team.data.id to (BeginChallengeUseCase(alice.teams).beginChallenge(BeginChallengeUseCase.BeginChallengeParam(team.data.id)) as Result.Success).value
    }

    @Test
    fun aPastWorkoutIsListedReassignedAndDeleted() {
        val (hillsTeam, hills) = challenge("Hills")
        val (riverTeam, _) = challenge("River")
        runBlocking {
            LogWorkoutUseCase(ActivitySyncRepository(bob.activities), bob.users)(LogWorkoutUseCase.LogWorkoutParams(
                "Running", 30, 320.0, null, null, null, listOf(hillsTeam, riverTeam), 2, "Hill repeats", null, null, null))
        }

        val screen = Robolectric.buildActivity(HomeActivity::class.java).get()
        AndroidInjection.inject(screen)
        val viewModel = screen.viewModelFactory.create(AllWorkoutsViewModel::class.java)
        val states = mutableListOf<WorkoutsUiState?>()
        viewModel.state.observeForever { states.add(it) }
        /** The workouts of the list that [action] brings. */
        fun listAfter(action: () -> Unit): List<WorkoutListItem> {
            states.clear()
            action()
            repeat(400) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
                states.filterIsInstance<WorkoutsUiState.UpdateWorkoutList>().lastOrNull()?.let { return it.data }
                Thread.sleep(25)
            }
            throw AssertionError("no list in $states")
        }

        val listed = listAfter { viewModel.refresh() }
        val workout = (listed[1] as WorkoutListItem.WorkoutItem).activity
        assertEquals(WorkoutListItem.SeparatorItem(workout.id, R.string.today), listed[0])
        assertEquals(listOf("Running", "Hill repeats"), listOf(workout.activityType, workout.workoutMessage))
        assertEquals(setOf("Hills", "River"), workout.challengesMetadataList!!.map { it.teamName }.toSet())

        // Taken out of the river challenge, the workout counts only in the hills one.
        val reassigned = listAfter { viewModel.deleteWorkout(workout, listOf(hills.id)) }
        assertEquals(listOf("Hills"), (reassigned.single { it is WorkoutListItem.WorkoutItem } as WorkoutListItem.WorkoutItem).activity.challengesMetadataList!!.map { it.teamName })
        assertEquals(true, states.any { it is WorkoutsUiState.ChallengeAddRequest })

        // Taken out of every challenge, it leaves the list.
        assertEquals(emptyList<WorkoutListItem>(), listAfter { viewModel.deleteWorkout(workout, emptyList()) })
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

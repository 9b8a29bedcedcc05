package app.soltatia.ui.home.logworkout

import android.content.Context
import android.net.Uri
import app.network.RetrofitProvider
import app.soltatia.backend.BackendServer
import app.soltatia.data.remote.api.ActivityApis
import app.soltatia.data.remote.api.ExerciseApis
import app.soltatia.domain.JoinTeamRequest
import app.soltatia.managers.FirebaseStorageManager
import app.soltatia.repository.ActivitySyncRepository
import app.soltatia.utils.ActivityMetsRepository
import app.soltatia.utils.loggingworkout.WorkoutEfforts
import app.sync.usecases.ActivitySyncUseCase
import app.team.usecase.BeginChallengeUseCase
import app.team.usecase.CreateTeamUseCase
import app.team.usecase.Device
import app.team.usecase.awaitValue
import app.team.usecase.settings
import com.squareup.moshi.Moshi
import datasource.ActivityNetworkSourceImpl
import kotlinx.coroutines.runBlocking
import model.Result
import okhttp3.Interceptor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import usecases.activity.LogWorkoutUseCase
import usecases.user.UserSummaryUseCase

@RunWith(RobolectricTestRunner::class)
class LogWorkoutViewModelTest {
    private val server = BackendServer().start()
    private val alice = Device(server, "alice")
    private val bob = Device(server, "bob")
    private val context: Context = RuntimeEnvironment.getApplication()

    @After
    fun stop() {
        alice.close(); bob.close(); server.stop()
    }

    /** The log screen's view model for [device], joined as the DI modules join it. */
    private fun viewModel(device: Device): LogWorkoutViewModel {
        val retrofit = RetrofitProvider.createRetrofit(RetrofitProvider.createHttpClient(listOf(Interceptor { chain ->
            chain.proceed(chain.request().newBuilder().addHeader("Authorization", "Bearer ${device.uid}").build())
        })), Moshi.Builder().build(), server.url)
        val activities = ActivitySyncRepository(ActivityNetworkSourceImpl(ActivityApis.create(retrofit)))
        val noPhotos = object : FirebaseStorageManager {
            override suspend fun uploadImage(imagePath: Uri, context: Context) = throw AssertionError("no photo was chosen")
        }
        return LogWorkoutViewModel(noPhotos, LogWorkoutUseCase(activities, device.users), UserSummaryUseCase(device.users),
            device.userStatus, device.refreshTeams, ActivityMetsRepository(Moshi.Builder().build(), context),
            ActivitySyncUseCase(activities), ExerciseApis.create(retrofit))
    }

    @Test
    fun aWorkoutLoggedForATeamCountsInItsChallengeAndAnEmptyEntryIsRefused() {
        val challenge = runBlocking {
            val team = (CreateTeamUseCase(alice.users, alice.teams).createTeam(CreateTeamUseCase.CreateTeamParam("Runners", settings())) as Result.Success).value!!
            bob.teams.joinTeam(JoinTeamRequest(team.data.code))
            (BeginChallengeUseCase(alice.teams).beginChallenge(BeginChallengeUseCase.BeginChallengeParam(team.data.id)) as Result.Success).value
        }
        // Home has refreshed bob's teams before the log screen lists them.
        runBlocking { bob.refreshTeams.run() }
        val viewModel = viewModel(bob)
        viewModel.setup(null, null, null, isRepChallenge = false, isAutoSync = false)
        val switches = (awaitValue(viewModel.state) { it is LogWorkoutState.UpdateChallengeList } as LogWorkoutState.UpdateChallengeList).challengeList
        assertEquals(listOf("Runners"), switches.map { it.name })
        viewModel.onChallengeSwitched(switches[0].copy(isChecked = true))

        // Nothing entered yet: saving stays off.
        assertFalse((awaitValue(viewModel.state) { it is LogWorkoutState.UpdateData } as LogWorkoutState.UpdateData).enableSaveBtn)

        // The workout types load in the background: ask again until they are there.
        val types = (1..100).firstNotNullOf {
            viewModel.onWorkoutTypeClicked()
            (awaitValue(viewModel.state) { s -> s is LogWorkoutState.ShowWorkoutTypeDialog } as LogWorkoutState.ShowWorkoutTypeDialog)
                .workoutTypeList.takeIf { list -> list.isNotEmpty() } ?: run { Thread.sleep(50); null }
        }
        assertEquals("Others", types.last().name)
        viewModel.onWorkoutTypeSelected(types.first { it.name == "Running" })
        viewModel.onDurationSelected(0, 30)
        viewModel.onEffortsSelected(WorkoutEfforts.MODERATE)
        // A zero amount is refused as well.
        viewModel.onAmountChanged(0.0)
        val zero = awaitValue(viewModel.state) { it is LogWorkoutState.UpdateData } as LogWorkoutState.UpdateData
        assertFalse(zero.enableSaveBtn)
        assertTrue(zero.estimatedEnergy!! > 0)

        viewModel.onAmountChanged(320.0)
        assertTrue((awaitValue(viewModel.state) { it is LogWorkoutState.UpdateData } as LogWorkoutState.UpdateData).enableSaveBtn)
        viewModel.submit(context)
        val logged = (awaitValue(viewModel.state) { it is LogWorkoutState.ShowActivity } as LogWorkoutState.ShowActivity).activity!!
        assertEquals("Running", logged.activityType)
        assertEquals(320.0, logged.energy, 0.0)

        // The team's challenge, as alice's phone loads it, counts bob's workout.
        val after = runBlocking { alice.refreshTeams.run(); (UserSummaryUseCase(alice.users).execute(true) as Result.Success).value!!.single().data.mostRecentChallenge!! }
        assertEquals(challenge.id, after.id)
        assertEquals(320.0, after.totalEnergy, 0.0)
        assertEquals(listOf("bob"), after.leaderBoard.filter { it.totalEnergy > 0 }.map { it.user.uid })
    }
}

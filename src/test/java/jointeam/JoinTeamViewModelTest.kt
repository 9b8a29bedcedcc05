package jointeam

import app.soltatia.R
import app.soltatia.backend.BackendServer
import app.team.usecase.CreateTeamUseCase
import app.team.usecase.Device
import app.team.usecase.JoinTeamUseCase
import app.team.usecase.awaitValue
import app.team.usecase.settings
import kotlinx.coroutines.runBlocking
import model.Result
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class JoinTeamViewModelTest {
    private val server = BackendServer().start()
    private val alice = Device(server, "alice")
    private val bob = Device(server, "bob")

    @After
    fun stop() {
        alice.close(); bob.close(); server.stop()
    }

    private fun viewModel(device: Device) =
        JoinTeamViewModel(JoinTeamUseCase(device.users, device.teams), device.refreshTeams, device.teamWithUser, device.userStatus)

    @Test
    fun aSecondUserJoinsByCodeAndGetsTheTeamFromHisOwnList() {
        val team = runBlocking {
            (CreateTeamUseCase(alice.users, alice.teams).createTeam(CreateTeamUseCase.CreateTeamParam("Hill", settings())) as Result.Success).value!!
        }
        val viewModel = viewModel(bob)
        viewModel.submitTeamCode(team.data.code)

        val joined = awaitValue(viewModel.viewStates) { it is JoinViewState.TeamJoinedState } as JoinViewState.TeamJoinedState
        assertEquals(team.data.id, joined.team.data.id)
        assertEquals(listOf("alice", "bob"), joined.team.data.members)
        assertFalse(joined.isUserAdmin)
        // The join was checked before the refresh: bob was no member yet.
        assertNull(joined.errorResId)
    }

    @Test
    fun anUnknownCodeShowsCodeNotFound() {
        val viewModel = viewModel(bob)
        viewModel.submitTeamCode("ZZZZZ")

        val error = awaitValue(viewModel.viewStates) { it is JoinViewState.ErrorState } as JoinViewState.ErrorState
        assertEquals(R.string.error_code_not_found_title to R.string.error_code_not_found_body, error.titleResId to error.messageResId)
    }
}

package app.soltatia.ui.home.mountain

import app.soltatia.R
import app.soltatia.backend.BackendServer
import app.soltatia.domain.ChallengeSettings
import app.soltatia.domain.JoinTeamRequest
import app.soltatia.ui.home.mountain.MountainTeamsAdapter.TeamViewModel
import app.soltatia.utils.CrashReporter
import app.soltatia.utils.FeatureFlagManager
import app.team.usecase.BeginChallengeUseCase
import app.team.usecase.CreateTeamUseCase
import app.team.usecase.Device
import app.team.usecase.awaitValue
import app.team.usecase.settings
import challenge.usecases.EndChallengeUseCase
import kotlinx.coroutines.runBlocking
import model.Result
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import usecases.user.CurrentUserUseCase

@RunWith(RobolectricTestRunner::class)
class MountainViewModelTest {
    private val server = BackendServer().start()
    private val alice = Device(server, "alice")
    private val bob = Device(server, "bob")

    @After
    fun stop() {
        alice.close(); bob.close(); server.stop()
    }

    private fun start(name: String, settings: ChallengeSettings) = runBlocking {
        val team = (CreateTeamUseCase(alice.users, alice.teams).createTeam(CreateTeamUseCase.CreateTeamParam(name, settings)) as Result.Success).value!!
        bob.teams.joinTeam(JoinTeamRequest(team.data.code))
        (BeginChallengeUseCase(alice.teams).beginChallenge(BeginChallengeUseCase.BeginChallengeParam(team.data.id)) as Result.Success).value
    }

    @Test
    fun theMountainListsTheUsersTeamsByTheStateOfTheirChallenge() {
        start("Running", settings())
        start("Soon", settings(startInMinutes = 60))
        val done = start("Done", settings())
        runBlocking { EndChallengeUseCase(alice.challenges).endChallenge(EndChallengeUseCase.EndChallengeParam(done.id)) }

        val viewModel = with(bob) {
            MountainViewModel(users, refreshTeams, userStatus, CurrentUserUseCase(users),
                FeatureFlagManager(RuntimeEnvironment.getApplication(), userStatus, CrashReporter()), content, CrashReporter())
        }
        viewModel.refreshTeams(false)
        val list = (awaitValue(viewModel.events) { it is MountainEvent.TeamsLoaded } as MountainEvent.TeamsLoaded).list

        assertEquals(listOf(R.string.header_challenge_active, "Running", R.string.header_challenge_upcoming, "Soon", R.string.header_challenge_completed, "Done"),
            list.map { if (it is TeamViewModel.HeaderViewModel) it.titleResId else (it as TeamViewModel.ChallengeViewModel).id })
        // Only the running challenge shows its members, and bob is no admin of any.
        val running = list[1] as TeamViewModel.ChallengeViewModel
        assertEquals(listOf("alice", "bob"), running.avatars.map { it.user?.uid })
        assertEquals(listOf(true, false), running.avatars.map { it.isCurrentUser })
        assertEquals(emptyList<Any>(), (list[3] as TeamViewModel.ChallengeViewModel).avatars)
        assertEquals(false, running.team.isCurrentUserAdmin)
    }
}

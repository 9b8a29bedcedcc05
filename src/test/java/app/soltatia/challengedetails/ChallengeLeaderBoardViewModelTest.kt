package app.soltatia.challengedetails

import app.soltatia.backend.BackendServer
import app.soltatia.domain.Activity
import app.soltatia.domain.ActivityForMultipleTeams
import app.soltatia.domain.JoinTeamRequest
import app.soltatia.utils.CrashReporter
import app.soltatia.utils.FeatureFlagManager
import app.team.usecase.BeginChallengeUseCase
import app.team.usecase.CreateTeamUseCase
import app.team.usecase.Device
import app.team.usecase.FetchTeamWithUserUseCase
import app.team.usecase.awaitValue
import app.team.usecase.settings
import challenge.usecases.GetChallengeUseCase
import challenge.usecases.LeaderBoardUseCase
import java.time.Instant
import kotlinx.coroutines.runBlocking
import model.Result
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** J9: the live challenge's leaderboard ranks the members by what they logged. */
@RunWith(RobolectricTestRunner::class)
class ChallengeLeaderBoardViewModelTest {
    private val server = BackendServer().start()
    private val alice = Device(server, "alice")
    private val bob = Device(server, "bob")

    @After
    fun stop() {
        alice.close(); bob.close(); server.stop()
    }

    private fun log(device: Device, teamId: String, energy: Double) = runBlocking {
        val now = Instant.now()
        val workout = Activity(activityType = "Run", startDate = now.minusSeconds(1800).toString(), endDate = now.toString(), energy = energy)
        assert(device.activities.saveActivityForTeams(ActivityForMultipleTeams(listOf(workout), listOf(teamId))) is Result.Success)
    }

    @Test
    fun theLeaderboardRanksTheMembersByTheirLoggedWorkouts() = runBlocking {
        val settings = settings().copy(isInfiniteChallenge = true)
        val team = (CreateTeamUseCase(alice.users, alice.teams).createTeam(CreateTeamUseCase.CreateTeamParam("Hill", settings)) as Result.Success).value!!.data
        BeginChallengeUseCase(alice.teams).beginChallenge(BeginChallengeUseCase.BeginChallengeParam(team.id))
        bob.teams.joinTeam(JoinTeamRequest(team.code))
        log(alice, team.id, 300.0)
        log(bob, team.id, 500.0)
        log(alice, team.id, 100.0)

        alice.refreshTeams.run()
        val live = (alice.teamWithUser.fetchTeamWithUser(FetchTeamWithUserUseCase.TeamIdParams(team.id)) as Result.Success).value!!
        val crash = CrashReporter()
        val viewModel = ChallengeLeaderBoardViewModel(LeaderBoardUseCase(), GetChallengeUseCase(alice.challenges),
            FeatureFlagManager(RuntimeEnvironment.getApplication(), alice.userStatus, crash), alice.teamWithUser, alice.userStatus, alice.content, crash)
        viewModel.selectTeam(live)

        val board = awaitValue(viewModel.state) { it is ChallengeEvent.UpdateNoLimitChallengeProgress } as ChallengeEvent.UpdateNoLimitChallengeProgress
        assertEquals(900.0, board.caloriesSpent!!, 0.0)
        assertEquals(listOf("bob" to 500.0, "alice" to 400.0), board.leaderBoard.map { it.uid to it.caloriesSpent })
        assertEquals(listOf(2, 1), board.membersToDisplay.map { it.position })
        assertEquals(true, board.membersToDisplay.first().isCurrentUser)
    }
}

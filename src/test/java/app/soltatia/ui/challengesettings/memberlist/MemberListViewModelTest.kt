/*
 * Runs MemberListViewModel against a local backend with three clients. The admin's team gets two
 * members: one is removed directly through the repository, and the other leaves through its own
 * view model. The admin's refreshed cache must then list only the admin, and a second removal of
 * the same member must surface as an error event. awaitValue waits on each model's events for the
 * named event.
 */
package app.soltatia.ui.challengesettings.memberlist

import app.soltatia.backend.BackendServer
import app.soltatia.domain.JoinTeamRequest
import app.team.usecase.CreateTeamUseCase
import app.team.usecase.Device
import app.team.usecase.TeamMembersUseCase
import app.team.usecase.TeamObserverUseCase
import app.team.usecase.awaitValue
import app.team.usecase.settings
import kotlinx.coroutines.runBlocking
import model.Result
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MemberListViewModelTest {
    private val server = BackendServer().start()
    private val alice = Device(server, "alice")
    private val bob = Device(server, "bob")
    private val carol = Device(server, "carol")

    @After
    fun stop() {
        alice.close(); bob.close(); carol.close(); server.stop()
    }

    /**
     * Each view model uses only the given device's repositories, so its calls go out as that user.
     */
    private fun viewModel(device: Device) =
        MemberListViewModel(TeamObserverUseCase(device.teams), TeamMembersUseCase(device.teams))

    @Test
    fun theAdminRemovesAMemberAndAMemberLeaves() = runBlocking {
        val team = (CreateTeamUseCase(alice.users, alice.teams).createTeam(CreateTeamUseCase.CreateTeamParam("Hill", settings())) as Result.Success).value!!
        bob.teams.joinTeam(JoinTeamRequest(team.data.code))
        val joined = (carol.teams.joinTeam(JoinTeamRequest(team.data.code)) as Result.Success).value
        // Destructuring takes the first three member details in the order the join response lists
        // them, and it throws if fewer than three are returned.
        val (_, bobUser, carolUser) = joined.memberDetails!!

        // The admin's removal goes through the screen (ChallengeMemberListScreenTest).
        alice.teams.removeTeamMember(team.data.id, bobUser.uid)
        // The admin's model is given the team before its removal call below.
        val admin = viewModel(alice).apply { setTeam(team) }

        val member = viewModel(carol).apply { setTeam(team) }
        member.leaveTeam(carolUser)
        // Waits for the leave to be confirmed before the admin's cache is refreshed.
        awaitValue(member.events) { it is MemberListEvent.MemberActionSucceeded }

        assertTrue(alice.refreshTeams.run())
        assertEquals(listOf("alice"), alice.teams.getLocalTeam(team.data.id)!!.members)

        // Removing someone who is no longer a member fails and says so.
        admin.removeMember(bobUser)
        // The server refuses to remove someone who is no longer a member, and the model turns that
        // refusal into ShowErrorMessage.
        awaitValue(admin.events) { it is MemberListEvent.ShowErrorMessage }
        // runBlocking returns its last expression; ending with Unit makes the test method return
        // void, as JUnit requires.
        Unit
    }
}

package app.soltatia.ui.challengesettings

import app.soltatia.backend.BackendServer
import app.team.usecase.BeginChallengeUseCase
import app.team.usecase.CreateTeamUseCase
import app.team.usecase.Device
import app.team.usecase.FetchTeamUseCase
import app.team.usecase.TeamRemoveUseCase
import app.team.usecase.awaitValue
import app.team.usecase.settings
import challenge.usecases.UpdateChallengeSettingsUseCase
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ChallengeSettingsViewModelTest {
    private val server = BackendServer().start()
    private val alice = Device(server, "alice")

    @After
    fun stop() {
        alice.close(); server.stop()
    }

    private fun viewModel() = with(alice) {
        ChallengeSettingsViewModel(CreateTeamUseCase(users, teams), BeginChallengeUseCase(teams), refreshTeams, teamWithUser,
            TeamRemoveUseCase(teams), FetchTeamUseCase(teams), UpdateChallengeSettingsUseCase(challenges))
    }

    @Test
    fun aChallengeIsCreatedFromItsSettingsAndThenEdited() {
        val create = viewModel()
        create.initialize("", null, settings(startInMinutes = 60), null, null, isTeamCaptain = true, allowPastStart = false)
        create.setTimeLimit(50)
        create.setChallengeName("Hill")
        assertFalse((create.viewState.value as ChallengeSettingsViewState.StartEnabled).enabled)
        create.setTimeLimit(500)
        assertTrue((create.viewState.value as ChallengeSettingsViewState.StartEnabled).enabled)

        create.beginChallenge()
        val team = (awaitValue(create.viewState) { it is ChallengeSettingsViewState.TeamLoaded } as ChallengeSettingsViewState.TeamLoaded).team
        assertTrue(team.isCurrentUserAdmin)
        assertEquals("Hill", team.data.name)
        val challenge = team.data.mostRecentChallenge!!
        assertEquals(500.0, challenge.target, 0.0)

        val edit = viewModel()
        edit.initialize(team.data.name, team.data.id, team.data.challengeSettings!!.copy(startDate = challenge.startDate, endDate = challenge.endDate), challenge.id, team.data, isTeamCaptain = true, allowPastStart = true)
        edit.setChallengeName("Big hill")
        edit.setDescription("Up we go")
        edit.updateChallenge()
        val updated = (awaitValue(edit.viewState) { it is ChallengeSettingsViewState.TeamUpdated } as ChallengeSettingsViewState.TeamUpdated).team
        assertEquals("Big hill" to "Up we go", updated.name to updated.mostRecentChallenge?.description)
        runBlocking {
            assertTrue(alice.refreshTeams.run())
            assertEquals("Big hill", alice.users.loadLocalUserSession().single().name)
        }
    }
}

package app.soltatia.widgets.challenge_menu

import android.app.NotificationManager
import android.content.Context
import android.os.Looper
import app.push.ChannelHintStore
import app.push.SendBirdChatManager
import app.soltatia.backend.BackendServer
import app.soltatia.injection.module.PreferencesModule
import app.soltatia.push.MmPushNotificationNotifier
import app.soltatia.push.SendBirdPushHandler
import app.soltatia.utils.CrashReporter
import app.soltatia.utils.FeatureFlagManager
import app.soltatia.utils.analytics.AppsFlyerAnalytics
import app.soltatia.widgets.PurchaseManager
import app.sync.usecases.UserTokenRefreshUseCase
import app.team.usecase.BeginChallengeUseCase
import app.team.usecase.ConcedeTeamGroupUseCase
import app.team.usecase.CreateTeamUseCase
import app.team.usecase.Device
import app.team.usecase.FetchTeamWithUserUseCase
import app.team.usecase.TeamMembersUseCase
import app.team.usecase.settings
import challenge.usecases.EndChallengeUseCase
import kotlinx.coroutines.runBlocking
import model.Result
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import usecases.user.CurrentUserUseCase
import usecases.user.UserSyncUseCase

/** J29: the challenge menu's end and concede, through its view model against the backend replacement. */
@RunWith(RobolectricTestRunner::class)
class ChallengeMenuViewModelTest {
    private val context = RuntimeEnvironment.getApplication()
    private val server = BackendServer().start()
    private val alice = Device(server, "alice")

    @After
    fun stop() {
        alice.close(); server.stop()
    }

    private fun menu(device: Device): ChallengeMenuViewModel {
        val prefs = PreferencesModule().run { providePrefsUtils(provideSharedPreferences(context), provideNeverClearPreferences(context)) }
        val crash = CrashReporter()
        val notifier = MmPushNotificationNotifier(context, prefs, context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager,
            ChannelHintStore(), device.userStatus)
        val chat = SendBirdChatManager(context, device.users, notifier,
            SendBirdPushHandler(notifier, UserTokenRefreshUseCase(device.users, prefs, device.userStatus)))
        return ChallengeMenuViewModel(TeamMembersUseCase(device.teams), ConcedeTeamGroupUseCase(device.teams), AppsFlyerAnalytics(context),
            EndChallengeUseCase(device.challenges), FeatureFlagManager(context, device.userStatus, crash), UserSyncUseCase(device.users),
            device.userStatus, FetchTeamWithUserUseCase(device.teams, device.users), prefs, notifier, chat,
            PurchaseManager(context, device.userStatus, CurrentUserUseCase(device.users), crash), crash)
    }

    /** Runs the main looper until one of the callbacks has answered. */
    private fun answer(call: (() -> Unit, () -> Unit) -> Unit): Boolean {
        var outcome: Boolean? = null
        call({ outcome = true }, { outcome = false })
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idle()
            outcome?.let { return it }
            Thread.sleep(25)
        }
        throw AssertionError("no answer")
    }

    /** The team as the list shows it after a refresh, or null once it is gone. */
    private fun team(id: String) = runBlocking { assertTrue(alice.refreshTeams.run()); alice.teams.getLocalTeam(id) }

    @Test
    fun theAdminEndsTheChallengeThenConcedesTheTeam() = runBlocking {
        val created = (CreateTeamUseCase(alice.users, alice.teams).createTeam(CreateTeamUseCase.CreateTeamParam("Hill", settings())) as Result.Success).value!!.data
        BeginChallengeUseCase(alice.teams).beginChallenge(BeginChallengeUseCase.BeginChallengeParam(created.id))
        val live = team(created.id)!!
        assertFalse(live.mostRecentChallenge!!.completed)
        val viewModel = menu(alice).apply { showTeam(live) {} }

        assertTrue(answer { ok, failed -> viewModel.endChallenge(ok, failed) })
        assertTrue(team(created.id)!!.mostRecentChallenge!!.completed)

        assertTrue(answer { ok, failed -> viewModel.deleteTeam(ok, failed) })
        assertEquals(null, team(created.id))
    }
}

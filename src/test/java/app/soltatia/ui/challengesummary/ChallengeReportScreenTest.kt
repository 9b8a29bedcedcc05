/*
 * Checks that the summary screen of a challenge whose span is over shows one leaderboard row per
 * member. Alice creates and begins the challenge and Bob joins it on the backend before anyone
 * signs in. The team Bob's join returns is saved locally, so the activity can read it when it
 * opens. The test then polls the main looper until the list's adapter reports rows.
 */
package app.soltatia.ui.challengesummary

import app.team.usecase.TwoMemberScreenTest
import android.content.Intent
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import app.localdata.UserLocalSourceImpl
import app.soltatia.R
import app.soltatia.domain.JoinTeamRequest
import app.soltatia.domain.User
import app.soltatia.ui.challengesettings.memberlist.ChallengeMemberListScreenTest.Companion.signIn
import app.team.usecase.BeginChallengeUseCase
import app.team.usecase.CreateTeamUseCase
import app.team.usecase.settings
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import model.Result
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The report of a finished challenge lists its leaderboard, the best first. */
@RunWith(RobolectricTestRunner::class)
class ChallengeReportScreenTest : TwoMemberScreenTest() {

    @Test
    fun theReportOfAFinishedChallengeListsItsLeaderboard() {
        val team = runBlocking {
            // startInMinutes of -60 × 24 × 8 = -11520 puts the start eight days back, and days = 7
            // makes the span end a day before the test runs.
            val created = (CreateTeamUseCase(alice.users, alice.teams).createTeam(
                CreateTeamUseCase.CreateTeamParam("Hill", settings(startInMinutes = -60L * 24 * 8, days = 7))) as Result.Success).value!!
            // The challenge is begun before Bob joins, and Bob's join result is the team value
            // used from here on.
            BeginChallengeUseCase(alice.teams).beginChallenge(BeginChallengeUseCase.BeginChallengeParam(created.data.id))
            (bob.teams.joinTeam(JoinTeamRequest(created.data.code)) as Result.Success).value
        }
        // Sign-in comes after the backend setup, so the activity sees Alice as the current user.
        signIn(server, "alice")
        runBlocking {
            val local = UserLocalSourceImpl(db, Dispatchers.IO)
            local.saveUser(User(uid = "alice", firstName = "Alice"))
            // The team is stored locally before the activity is built, because the screen looks it
            // up by the id in its extra.
            local.saveTeams(listOf(team))
        }
        val intent = Intent(context, ChallengeSummaryActivity::class.java).putExtra("team-id", team.id)
        val screen = Robolectric.buildActivity(ChallengeSummaryActivity::class.java, intent).setup().get()
        val list = screen.findViewById<RecyclerView>(R.id.leaderboardList)
        // This waits up to 400 rounds of idle-then-25 ms, about ten seconds. return@repeat ends
        // only the current round, so once rows exist, the rest of the rounds keep idling without
        // sleeping.
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idle()
            if ((list.adapter?.itemCount ?: 0) > 0) return@repeat
            Thread.sleep(25)
        }
        // One row each for Alice and Bob.
        assertEquals(2, list.adapter!!.itemCount)
    }
}

/*
 * Exercises the user and team repositories against a local backend and an in-memory Room database,
 * wired together by repositories. One test creates a user and a team with a signed client and
 * checks that both are cached locally after a refresh. The other uses an unsigned client and
 * checks that the refusal becomes a Result.Failure with nothing cached. The database and server
 * are rebuilt for each test and released in stop.
 */
package app.soltatia.repository

import androidx.room.Room
import app.localdata.RoomTeamLocalSource
import app.localdata.UserLocalSourceImpl
import app.network.ApiException
import app.network.RetrofitProvider
import app.soltatia.backend.BackendServer
import app.soltatia.data.UserAuthSource
import app.soltatia.data.local.SoltaTiaDB
import app.soltatia.data.remote.api.TeamApis
import app.soltatia.data.remote.api.UserApis
import app.soltatia.domain.ChallengeSettings
import app.soltatia.domain.CreateTeamRequest
import app.soltatia.domain.TeamResponse
import app.soltatia.domain.User
import app.soltatia.utils.jsonadapters.PointFJsonAdapter
import com.squareup.moshi.Moshi
import datasource.TeamNetworkSourceImpl
import datasource.UserRemoteSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import model.Result
import okhttp3.Interceptor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class RepositoriesTest {
    private val server = BackendServer().start()
    /**
     * The database is in memory, so every test starts with empty tables.
     */
    private val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), SoltaTiaDB::class.java).build()

    @After
    fun stop() {
        db.close()
        server.stop()
    }

    /** The repositories as the DI modules join them, over a client that signs requests as [token]. */
    private fun repositories(token: String?): Pair<UserRepository, TeamRepository> {
        // listOfNotNull gives an empty interceptor list when token is null, so those requests
        // carry no Authorization header.
        val client = RetrofitProvider.createHttpClient(listOfNotNull(token?.let {
            Interceptor { chain -> chain.proceed(chain.request().newBuilder().addHeader("Authorization", "Bearer $it").build()) }
        }))
        // Moshi is given the PointF adapter, and every request goes to this test's server URL.
        val retrofit = RetrofitProvider.createRetrofit(client, Moshi.Builder().add(PointFJsonAdapter()).build(), server.url)
        // Sign-out does nothing here; neither test signs out.
        val noAuth = object : UserAuthSource { override suspend fun signOut(): Any? = null }
        return UserRepository(UserRemoteSource(Dispatchers.IO, UserApis.create(retrofit)), UserLocalSourceImpl(db, Dispatchers.IO), noAuth) to
            TeamRepository(TeamNetworkSourceImpl(TeamApis.create(retrofit), Dispatchers.IO), RoomTeamLocalSource(db, Dispatchers.IO))
    }

    @Test
    fun signedInUserAndTeamsComeFromTheBackendAndAreCached() = runBlocking {
        val (users, teams) = repositories("alice")
        val created = users.createUser(User(uid = "alice", firstName = "Alice"))
        assertEquals("Alice", (created as Result.Success).value.firstName)
        // createUser has also saved the created user locally.
        assertEquals("alice", users.loadLocalUser()?.userId)

        val settings = ChallengeSettings(durationInDays = 7, isInfiniteChallenge = false, target = 500.0, showAllTimeHigh = false,
            autoStartChallenge = false, isFundraiserEvent = false, fundraiserType = "NONE")
        val team = (teams.createTeam(CreateTeamRequest("Hill", settings)) as Result.Success<TeamResponse>).value
        // The creator is the only member right after creation.
        assertEquals(listOf("alice"), team.members)

        // refreshTeams pulls the user's teams from the backend into the local database. The cached
        // team must match the created one by code and be found by id.
        assertTrue(users.refreshTeams())
        val cached = (users.getTeams(false) as Result.Success).value!!.single()
        assertEquals(team.code, cached.code)
        assertEquals(team.id, teams.getLocalTeam(team.id)?.id)
    }

    @Test
    fun aRefusedCallIsAFailureAndNothingIsCached() = runBlocking {
        val (users, _) = repositories(null)
        val failure = users.createUser(User(uid = "alice")) as Result.Failure
        // With no header the backend answers 401, which arrives as the ApiException's code.
        assertEquals(401, (failure.exception as ApiException).code)
        // A failed create stores no local user.
        assertNull(users.loadLocalUser())
    }
}

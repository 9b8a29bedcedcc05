/*
 * Test helpers for running several signed-in users against an in-process BackendServer. Device
 * builds one phone's stack from its own in-memory Room database and repositories over a Retrofit
 * client bound to the server's url. Every request carries the device's uid as its bearer token.
 * settings() builds challenge settings relative to now. awaitValue() and await() idle the
 * Robolectric main looper until a condition holds or time runs out. backendPort picks one loopback
 * port per JVM and publishes it, along with the API base URL, as system properties.
 */
package app.team.usecase

import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.room.Room
import app.localdata.RoomTeamLocalSource
import app.localdata.UserLocalSourceImpl
import app.network.RetrofitProvider
import app.soltatia.backend.BackendServer
import app.soltatia.data.UserAuthSource
import app.soltatia.data.local.SoltaTiaDB
import app.soltatia.data.remote.api.ChallengeApis
import app.soltatia.data.remote.api.ContentDeliveryApis
import app.soltatia.data.remote.api.TeamApis
import app.soltatia.data.remote.api.UserApis
import app.soltatia.domain.ChallengeSettings
import app.soltatia.domain.User
import app.soltatia.repository.ChallengeRepository
import app.soltatia.repository.ContentRepository
import app.soltatia.repository.TeamRepository
import app.soltatia.repository.UserRepository
import app.soltatia.utils.jsonadapters.PointFJsonAdapter
import com.squareup.moshi.Moshi
import datasource.ChallengeApiSource
import datasource.ContentApiSource
import datasource.TeamNetworkSourceImpl
import datasource.UserRemoteSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import usecases.user.UserStatusUseCase
import java.net.InetAddress
import java.net.ServerSocket
import java.time.Instant
import java.time.temporal.ChronoUnit

/** One signed-in phone: its own database and the repositories as the DI modules join them, signing requests as [uid]. */
class Device(server: BackendServer, val uid: String) {
    /**
     * In-memory, so each Device starts empty, shares nothing with other devices or the app's db,
     * and loses its data on close.
     */
    val db: SoltaTiaDB = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), SoltaTiaDB::class.java).build()
    /**
     * Every request gets "Authorization: Bearer <uid>"; the server answers 401 to any route
     * request without one. server.url dereferences the running server, so the server must be
     * started before a Device is built.
     */
    private val retrofit = RetrofitProvider.createRetrofit(
        RetrofitProvider.createHttpClient(listOf(Interceptor { chain ->
            chain.proceed(chain.request().newBuilder().addHeader("Authorization", "Bearer $uid").build())
        })),
        Moshi.Builder().add(PointFJsonAdapter()).build(), server.url
    )
    /**
     * The auth source's signOut does nothing and returns null.
     */
    val users = UserRepository(UserRemoteSource(Dispatchers.IO, UserApis.create(retrofit)), UserLocalSourceImpl(db, Dispatchers.IO),
        object : UserAuthSource { override suspend fun signOut(): Any? = null })
    /**
     * The repositories below share one Retrofit client and one database, so data one of them
     * writes locally is seen by the others.
     */
    val teams = TeamRepository(TeamNetworkSourceImpl(TeamApis.create(retrofit), Dispatchers.IO), RoomTeamLocalSource(db, Dispatchers.IO))
    val challenges = ChallengeRepository(ChallengeApiSource(Dispatchers.IO, ChallengeApis.create(retrofit)))
    val activities = datasource.ActivityNetworkSourceImpl(app.soltatia.data.remote.api.ActivityApis.create(retrofit))
    val content = ContentRepository(ContentApiSource(ContentDeliveryApis.create(retrofit)))
    val userStatus = UserStatusUseCase(users)
    val refreshTeams = RefreshTeamsUseCase(users)
    val teamWithUser = FetchTeamWithUserUseCase(teams, users)

    init {
        // Registers the user on the server as the device is built, blocking until done; "alice"
        // gets the first name "Alice".
        runBlocking { users.createUser(User(uid = uid, firstName = uid.replaceFirstChar { it.uppercase() })) }
    }

    /**
     * Closes only the database; the server is stopped by its owner.
     */
    fun close() = db.close()
}

/** Settings for a challenge of [days] days that starts [startInMinutes] from now. */
fun settings(target: Double = 500.0, startInMinutes: Long = -1, days: Long = 7): ChallengeSettings {
    // Truncating to whole seconds keeps fractional seconds out of the ISO-8601 text. With the
    // default of −1, the challenge started a minute ago, and the end is start plus days (seven).
    val start = Instant.now().plus(startInMinutes, ChronoUnit.MINUTES).truncatedTo(ChronoUnit.SECONDS)
    return ChallengeSettings(startDate = start.toString(), endDate = start.plus(days, ChronoUnit.DAYS).toString(),
        isInfiniteChallenge = false, target = target, showAllTimeHigh = false, autoStartChallenge = false,
        isFundraiserEvent = false, fundraiserType = "NONE")
}

/** Runs the main looper until [live] holds a value that [matches] (the view models resume there). */
fun <T> awaitValue(live: LiveData<T>, timeoutMs: Long = 30_000, matches: (T) -> Boolean = { true }): T {
    // Polls every 10 ms until timeoutMs (30 seconds by default) has passed. A null value never
    // matches. On timeout it throws with the last value seen.
    val end = System.currentTimeMillis() + timeoutMs
    while (System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idle()
        live.value?.takeIf(matches)?.let { return it }
        Thread.sleep(10)
    }
    throw AssertionError("no matching value, last: ${live.value}")
}

/** Runs the main looper until [check] holds, for at most ten seconds. */
fun await(check: () -> Boolean) {
    // 400 rounds with a 25 ms sleep give the ten seconds.
    repeat(400) {
        shadowOf(Looper.getMainLooper()).idle()
        if (check()) return
        Thread.sleep(25)
    }
    throw AssertionError("timed out")
}

/**
 * The backend replacement's port on 127.0.0.1. A test class reads it in a @BeforeClass, before Robolectric boots the
 * app (whose ApiModule reads soltatia.apiBaseUrl); the sandbox's copy of this file finds it in the properties.
 */
val backendPort: Int by lazy {
    // The lazy runs once per JVM. A port already set in the property is reused; otherwise binding
    // a ServerSocket to port 0 on loopback yields a free ephemeral port, and the socket is closed
    // again by use.
    System.getProperty("soltatia.backendPort")?.toInt()
        ?: ServerSocket(0, 0, InetAddress.getLoopbackAddress()).use { it.localPort }.also {
            System.setProperty("soltatia.backendPort", "$it")
            // The base URL ends in a slash, the same form as BackendServer.url.
            System.setProperty("soltatia.apiBaseUrl", "http://127.0.0.1:$it/")
        }
}

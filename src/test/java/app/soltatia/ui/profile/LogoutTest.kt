/*
 * Checks that logging out through the challenge menu's view model clears everything that routes a
 * signed-in user, using the app's own injected graph. The test first plants a signed-in state: a
 * Firebase user, a stored User row in the Room database and an accepted terms version in shared
 * preferences. It then takes the view model factory from an injected HomeActivity, calls logout,
 * and polls until one of its callbacks runs. Afterwards it checks that all three pieces are gone,
 * and that SplashViewModel now resolves to onboarding. The backend server, the database and the
 * Firebase sign-in are shared with the app under test, so stop() releases all three after each
 * run.
 */
package app.soltatia.ui.profile

import app.team.usecase.backendPort
import android.content.Context
import android.os.Looper
import androidx.room.Room
import app.localdata.UserLocalSourceImpl
import app.soltatia.backend.BackendServer
import app.soltatia.data.local.SoltaTiaDB
import app.soltatia.domain.User
import app.soltatia.ui.home.HomeActivity
import app.soltatia.ui.splash.SplashViewModel
import app.soltatia.ui.splash.SplashViewModel.SplashDestination
import app.soltatia.widgets.challenge_menu.ChallengeMenuViewModel
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import dagger.android.AndroidInjection
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Logging out through the challenge menu's view model, as the app's graph builds it. */
@RunWith(RobolectricTestRunner::class)
class LogoutTest {
    /**
     * Started while the test instance is built, on the port that the companion reads from
     * backendPort.
     */
    private val server = BackendServer().start(port)
    private val context = RuntimeEnvironment.getApplication()
    private val db = Room.databaseBuilder(context, SoltaTiaDB::class.java, "magic_mountain_db").build()

    @After
    fun stop() {
        FirebaseAuth.getInstance().signOut()
        db.close()
        server.stop()
    }

    /**
     * Polls up to 400 times, running queued main-looper work before each read and sleeping 25 ms
     * between reads, so about ten seconds of sleep in all. Returns the first non-null value and
     * throws AssertionError if none comes.
     */
    private fun <T : Any> await(read: () -> T?): T {
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idle()
            read()?.let { return it }
            Thread.sleep(25)
        }
        throw AssertionError("timed out")
    }

    @Test
    fun loggingOutClearsTheStoredUserAndTheSplashThenRoutesToOnboarding() {
        FirebaseAuth.getInstance().signInWithCredential(GoogleAuthProvider.getCredential("alice", null))
        val local = UserLocalSourceImpl(db, Dispatchers.IO)
        runBlocking { local.saveUser(User(uid = "alice", firstName = "Alice")) }
        // commit() writes synchronously, so the flag is on disk before logout runs and its removal
        // later can be observed.
        context.getSharedPreferences("magic_mountain_preferences", Context.MODE_PRIVATE).edit().putInt("terms_version_accepted", 1).commit()
        // Confirms that the user really was stored, so the null checked after logout comes from
        // logout itself.
        assertNotNull(runBlocking { local.getUser() })

        val screen = Robolectric.buildActivity(HomeActivity::class.java).get()
        // The activity is only built and never created, so it runs no lifecycle; injection alone
        // fills viewModelFactory from the app's graph.
        AndroidInjection.inject(screen)
        var loggedOut: Boolean? = null
        // loggedOut becomes true on the first callback and false on the second; await returns as
        // soon as either has run.
        screen.viewModelFactory.create(ChallengeMenuViewModel::class.java).logout({ loggedOut = true }, { loggedOut = false })
        await { loggedOut }

        assertNull(runBlocking { local.getUser() })
        assertNull(FirebaseAuth.getInstance().currentUser)
        assertFalse(context.getSharedPreferences("magic_mountain_preferences", Context.MODE_PRIVATE).contains("terms_version_accepted"))
        var destination: SplashDestination? = null
        screen.viewModelFactory.create(SplashViewModel::class.java).resolveDestination(null) { destination = it }
        // Advances the main looper's clock by three seconds, so work the view model posted with a
        // delay of up to that long runs before the destination is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertEquals(SplashDestination.OnBoardingDestination, await { destination })
    }

    companion object {
        /** The backend's port, set before Robolectric boots the app (whose ApiModule reads soltatia.apiBaseUrl). */
        private val port = backendPort
    }
}

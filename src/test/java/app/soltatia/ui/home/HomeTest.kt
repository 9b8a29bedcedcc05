/*
 * Runs HomeActivity under Robolectric against a BackendServer on the port from backendPort, and
 * checks which fragment each bottom-navigation item shows, that the profile intent opens on the
 * profile tab, that a team launch passes on to InProgressChallengeActivity, and that back on the
 * mountain finishes home. Every test follows the same order: initialize WorkManager, sign in
 * through ChallengeMemberListScreenTest.signIn, then build the activity. The @After step signs out
 * of FirebaseAuth, resets Purchases entitlements and stops the server, so no login or entitlement
 * carries into the next test.
 */
package app.soltatia.ui.home

import app.team.usecase.backendPort
import android.app.Activity
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.work.Configuration
import androidx.work.WorkManager
import app.soltatia.R
import app.soltatia.backend.BackendServer
import app.soltatia.ui.challengesettings.memberlist.ChallengeMemberListScreenTest
import app.soltatia.ui.habittracker.HabitTrackerFragment
import app.soltatia.ui.home.chat.ChatFragment
import app.soltatia.ui.home.mountain.MountainFragment
import app.soltatia.ui.mountaindetails.in_progress_challenge.InProgressChallengeActivity
import app.soltatia.ui.profile.allworkouts.AllWorkoutsFragment
import app.soltatia.ui.profile.profilefragment.ProfileFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.auth.FirebaseAuth
import com.revenuecat.purchases.Purchases
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Home hosts the five tabs, each in its own navigation graph under the bottom navigation. */
@RunWith(RobolectricTestRunner::class)
class HomeTest {
    /**
     * JUnit creates a new instance for each test, so each test starts its own server on the shared
     * port; stop() releases that port for the next one.
     */
    private val server = BackendServer().start(port)

    @After
    fun stop() {
        FirebaseAuth.getInstance().signOut()
        // Runs after every test, including the one that sets the "premium" entitlement.
        Purchases.setEntitlementsForTest()
        server.stop()
    }

    @Test
    fun homeOpensOnTheMountainAndSwitchesBetweenItsTabs() {
        // The host starts no content providers: the test takes WorkManager's initializer's place, once per run.
        runCatching { WorkManager.initialize(RuntimeEnvironment.getApplication(), Configuration.Builder().build()) }
        ChallengeMemberListScreenTest.signIn(server, "ann")
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        val navigation = home.findViewById<BottomNavigationView>(R.id.bottom_navigation)

        // Advances the main looper by one simulated second so navigation transactions finish. It
        // then takes the single visible top-level fragment, which is the selected tab's host, and
        // returns the class of its last child. It returns null when zero or several are visible,
        // so the assertion fails instead of throwing.
        fun shownTab(): Class<out Fragment>? {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            val host = home.supportFragmentManager.fragments.singleOrNull { it.isVisible } ?: return null
            return host.childFragmentManager.fragments.lastOrNull()?.javaClass
        }
        assertEquals(MountainFragment::class.java, shownTab())
        // The list ends on nav_mountain, so the loop also checks that coming back after every
        // other tab shows MountainFragment again.
        for ((item, tab) in listOf(
            R.id.nav_workouts to AllWorkoutsFragment::class.java,
            R.id.nav_habits to HabitTrackerFragment::class.java,
            R.id.nav_chat to ChatFragment::class.java,
            R.id.profile_nav_graph to ProfileFragment::class.java,
            R.id.nav_mountain to MountainFragment::class.java,
        )) {
            navigation.selectedItemId = item
            assertEquals(tab, shownTab())
        }
    }

    @Test
    fun homeOpenedForTheProfileShowsTheProfileTab() {
        runCatching { WorkManager.initialize(RuntimeEnvironment.getApplication(), Configuration.Builder().build()) }
        ChallengeMemberListScreenTest.signIn(server, "ann")
        val home = Robolectric.buildActivity(HomeActivity::class.java, HomeActivity.intentForProfile(RuntimeEnvironment.getApplication())).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // single, unlike shownTab, throws when the count of visible fragments is not exactly one.
        val host = home.supportFragmentManager.fragments.single { it.isVisible }
        assertEquals(ProfileFragment::class.java, host.childFragmentManager.fragments.lastOrNull()?.javaClass)
    }

    @Test
    fun homeOpenedForATeamsPushOpensThatTeamsChallenge() {
        runCatching { WorkManager.initialize(RuntimeEnvironment.getApplication(), Configuration.Builder().build()) }
        ChallengeMemberListScreenTest.signIn(server, "ann")
        Purchases.setEntitlementsForTest("premium")
        // A plain Activity makes the launchChallenge call; its shadow yields the intent it
        // started, and home is built from that exact intent.
        val splash = Robolectric.buildActivity(Activity::class.java).setup().get()
        HomeActivity.launchChallenge(splash, "team-1")
        val home = Robolectric.buildActivity(HomeActivity::class.java, shadowOf(splash).nextStartedActivity).setup().get()
        // Reads what home itself started during setup; the safe calls turn "nothing started" into
        // an assertion failure rather than a crash.
        val next = shadowOf(home).nextStartedActivity
        assertEquals(InProgressChallengeActivity::class.java.name, next?.component?.className)
        assertEquals("team-1", next?.getStringExtra("extra_team_id"))
    }

    @Test
    fun backOnTheMountainLeavesTheAppAndHomeClosesCleanly() {
        runCatching { WorkManager.initialize(RuntimeEnvironment.getApplication(), Configuration.Builder().build()) }
        ChallengeMemberListScreenTest.signIn(server, "ann")
        val screen = Robolectric.buildActivity(HomeActivity::class.java).setup()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        screen.get().onBackPressed()
        // isFinishing is true only if the navigation did not consume the back press.
        assertTrue(screen.get().isFinishing)
        // Runs the rest of the lifecycle, so any crash while home is destroyed fails the test.
        screen.pause().stop().destroy()
    }

    /**
     * The body of pickPort is empty. What matters is that by the time JUnit calls it, the
     * companion, and so port, is already initialized, before any test instance starts a server.
     */
    companion object {
        /** Picks the port before Robolectric boots the app, whose ApiModule reads soltatia.apiBaseUrl. */
        @BeforeClass @JvmStatic
        fun pickPort() = Unit

        /**
         * Read once per class; every instance's server uses it.
         */
        private val port = backendPort
    }
}

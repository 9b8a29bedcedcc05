/*
 * Checks the order of gates the splash screen applies, by launching SplashActivity again after
 * each change to one piece of state. The test starts signed out, then signs in to Firebase, then
 * marks terms and post-sign-in onboarding as done in preferences, and finally grants the premium
 * entitlement. After each change it reads which activity the splash started. The @After hook signs
 * out and resets the test entitlements, so every run starts from the signed-out, unentitled state.
 */
package app.soltatia.ui.splash

import android.content.Context
import android.os.Looper
import app.soltatia.ui.home.HomeActivity
import app.soltatia.ui.onboarding.OnBoardingActivity
import app.soltatia.ui.subscription.SubscriptionActivity
import app.soltatia.ui.terms.TermsActivity
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import com.revenuecat.purchases.Purchases
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The launcher's splash opens the screen its view model picks, as the app joins them. */
@RunWith(RobolectricTestRunner::class)
class SplashRouteTest {

    @After
    fun signOut() {
        FirebaseAuth.getInstance().signOut()
        Purchases.setEntitlementsForTest()
    }

    /** Launches the splash and returns the class of the screen it starts. */
    private fun next(): String? {
        // setup() takes the splash through create, start and resume, which starts its routing.
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // Gives the splash up to 30 s of wall time. Each round advances the looper's clock by 500
        // ms so that delayed navigation fires. A null result fails the assertEquals that called
        // it.
        val end = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            // nextStartedActivity takes the intent off the queue, so each launch reports only what
            // it started itself.
            shadowOf(splash).nextStartedActivity?.let { return it.component?.className }
            Thread.sleep(20)
        }
        return null
    }

    @Test
    fun signedOutGoesToOnboardingThenTermsThenThePaywallUnlessEntitled() {
        assertEquals(OnBoardingActivity::class.java.name, next())

        FirebaseAuth.getInstance().signInWithCredential(GoogleAuthProvider.getCredential("alice", null))
        assertEquals(TermsActivity::class.java.name, next())

        // With both flags set, the only gate left between a signed-in user and home is the
        // subscription.
        RuntimeEnvironment.getApplication().getSharedPreferences("magic_mountain_preferences", Context.MODE_PRIVATE).edit()
            .putInt("terms_version_accepted", 1).putBoolean("post_sign_in_onboarding_seen", true).commit()
        assertEquals(SubscriptionActivity::class.java.name, next())

        Purchases.setEntitlementsForTest("premium")
        assertEquals(HomeActivity::class.java.name, next())
    }
}

package app.soltatia.ui.splash

import android.content.Context
import android.os.Looper
import app.soltatia.ui.home.HomeActivity
import app.soltatia.ui.splash.SplashViewModel.SplashDestination
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import dagger.android.AndroidInjection
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** J1: where the splash sends the user, decided by the view model the app's graph builds. */
@RunWith(RobolectricTestRunner::class)
class SplashRouteTest {

    @After
    fun signOut() = FirebaseAuth.getInstance().signOut()

    /** The splash's view model from the app's factory, as an injected screen gets it. */
    private fun destination(): SplashDestination? {
        val screen = Robolectric.buildActivity(HomeActivity::class.java).get()
        AndroidInjection.inject(screen)
        val viewModel = screen.viewModelFactory.create(SplashViewModel::class.java)
        var destination: SplashDestination? = null
        viewModel.resolveDestination(null) { destination = it }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        // The entitlement check waits on background calls.
        val end = System.currentTimeMillis() + 10_000
        while (destination == null && System.currentTimeMillis() < end) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
        }
        return destination
    }

    @Test
    fun signedOutUserGoesToOnboardingTermsFirstThenTheSubscriptionWithoutAnEntitlement() {
        assertEquals(SplashDestination.OnBoardingDestination, destination())

        FirebaseAuth.getInstance().signInWithCredential(GoogleAuthProvider.getCredential("alice", null))
        assertEquals(SplashDestination.TermsDestination, destination())

        RuntimeEnvironment.getApplication().getSharedPreferences("magic_mountain_preferences", Context.MODE_PRIVATE).edit()
            .putInt("terms_version_accepted", 1).putBoolean("post_sign_in_onboarding_seen", true).commit()
        assertEquals(SplashDestination.SubscriptionDestination, destination())
    }
}

/*
 * Checks both ways a signed-in user meets the subscription gate, using view models taken from the
 * app's injected factory. signIn() puts bob past terms and onboarding, so the splash's decision
 * rests on entitlement alone. One test loads the store's plans, has a purchase refused, checks
 * that the state stays not entitled and that the splash still routes to the paywall. The other
 * enters a corporate email, follows the verification link read from the FirebaseAuth log, and
 * expects the splash to route home.
 */
package app.soltatia.ui.subscription

import app.team.usecase.await
import app.team.usecase.backendPort
import android.content.Context
import android.os.Looper
import app.soltatia.backend.BackendServer
import app.soltatia.ui.corporateSubscription.CorporateSubscriptionState
import app.soltatia.ui.corporateSubscription.CorporateSubscriptionViewModel
import app.soltatia.ui.home.HomeActivity
import app.soltatia.ui.splash.SplashViewModel
import app.soltatia.ui.splash.SplashViewModel.SplashDestination
import app.soltatia.ui.subscription.SubscriptionViewModel.SubscriptionUiState
import app.team.usecase.Device
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import dagger.android.AndroidInjection
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import java.time.Duration

/** The paywall shows the store's plans and stays locked on the unpaid store; a corporate email on a known domain unlocks the gate. */
@RunWith(RobolectricTestRunner::class)
class SubscriptionTest {
    /**
     * The server is given the domain work.example, which the corporate test's email uses.
     */
    private val server = BackendServer(mapOf("work.example" to 2)).start(port)

    @After
    fun stop() {
        FirebaseAuth.getInstance().signOut()
        server.stop()
    }

    /**
     * Each call builds a new HomeActivity without running its lifecycle and injects it only to
     * reach the app's view model factory.
     */
    private fun factory() = Robolectric.buildActivity(HomeActivity::class.java).get()
        .also { AndroidInjection.inject(it) }.viewModelFactory

    /**
     * Signs bob in and opens a Device against the server with his token, closing it straight away.
     * Then it marks terms and post-sign-in onboarding as done, leaving the subscription as the
     * only open gate.
     */
    private fun signIn(): String {
        FirebaseAuth.getInstance().signInWithCredential(GoogleAuthProvider.getCredential("bob", null))
        val uid = FirebaseAuth.getInstance().currentUser!!.getIdToken(false).result.token!!
        Device(server, uid).close()
        RuntimeEnvironment.getApplication().getSharedPreferences("magic_mountain_preferences", Context.MODE_PRIVATE).edit()
            .putInt("terms_version_accepted", 1).putBoolean("post_sign_in_onboarding_seen", true).commit()
        return uid
    }

    /**
     * Resolves the splash destination with a fresh SplashViewModel. The looper's clock is advanced
     * three seconds before the imported await polls until a destination arrives.
     */
    private fun splashDestination(): SplashDestination {
        var destination: SplashDestination? = null
        factory().create(SplashViewModel::class.java).resolveDestination(null) { destination = it }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        await { destination != null }
        return destination!!
    }

    @Test
    fun thePaywallShowsTheStoresPlansButTheUnpaidStoreRefusesAPurchaseAndStaysLocked() {
        signIn()
        val viewModel = factory().create(SubscriptionViewModel::class.java)
        val states = ArrayList<SubscriptionUiState>()
        // observeForever records every state in the order it was emitted, so later checks can look
        // for any state seen so far.
        viewModel.getState().observeForever { states += it }
        viewModel.onResume()
        await { states.any { it is SubscriptionUiState.PopulateSubscriptions } }
        val plans = states.filterIsInstance<SubscriptionUiState.PopulateSubscriptions>().single()
        // Compares the monthly product's price text with the annual plan's per-month price text.
        assertEquals(listOf("\$9.99", "\$4.99"), listOf(plans.monthlyPrice.toString(), plans.annualMonthlyPrice))
        // A fresh, uncreated HomeActivity serves as the activity the purchase runs from.
        viewModel.purchase(Robolectric.buildActivity(HomeActivity::class.java).get(), plans.monthlyProduct!!)
        await { SubscriptionUiState.PurchaseFailed in states }
        viewModel.checkEntitlements()
        await { SubscriptionUiState.NotEntitled in states }
        // The purchase failure must not have produced a Subscribed state at any point.
        assertFalse(SubscriptionUiState.Subscribed in states)
        assertEquals(SplashDestination.SubscriptionDestination, splashDestination())
    }

    @Test
    fun aVerifiedCorporateEmailOnAKnownDomainActivatesTheSubscriptionAndUnlocksTheGate() {
        signIn()
        val viewModel = factory().create(CorporateSubscriptionViewModel::class.java)
        val states = ArrayList<CorporateSubscriptionState>()
        viewModel.getUiState().observeForever { states += it }
        await { states.any { it is CorporateSubscriptionState.UpdateUserDetails } }

        viewModel.onEmailChanged("bob@work.example")
        viewModel.checkCorporateEmailIfChanged()
        await { states.any { it is CorporateSubscriptionState.ShowEmailConfirmationRequest } }
        // The verification link is taken from the last FirebaseAuth log message, as the text after
        // its first ": ".
        val link = ShadowLog.getLogsForTag("FirebaseAuth").last().msg.substringAfter(": ")
        assertTrue(link.contains("corporateEmailVerify"))

        viewModel.verifyEmailLink(link)
        await { states.any { it is CorporateSubscriptionState.OnSubscriptionSuccess } }
        // Once the email is verified, the splash routes straight home with no store entitlement.
        assertEquals(SplashDestination.HomeDestination, splashDestination())
    }

    companion object {
        /** Runs before Robolectric boots the app for the test, so its graph already points at the server. */
        @JvmStatic @BeforeClass
        fun pointTheAppAtTheServer() {
            // Reading port initializes backendPort before Robolectric boots the app for either
            // test.
            port
        }

        private val port = backendPort
    }
}

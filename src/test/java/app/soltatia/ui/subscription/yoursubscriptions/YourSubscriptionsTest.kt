/*
 * Robolectric tests of the subscriptions screen, run against an in-process BackendServer on the
 * port chosen in the companion. The first test leaves billing unanswered: the screen's billing
 * manager stays empty, the list has no rows, and the back button finishes the activity. The second
 * test plays the billing side itself. It hands the manager a purchase, builds the store products
 * from JSON, maps both to plans and sets them on the screen's view model. It then reads the
 * visible row texts before and after picking the other plan.
 */
package app.soltatia.ui.subscription.yoursubscriptions

import app.team.usecase.backendPort
import android.os.Looper
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails
import mapper.SubscriptionUiMapper
import app.soltatia.R
import app.soltatia.backend.BackendServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Manage my subscription. Play's billing service is not on this machine, so billing answers unpaid. */
@RunWith(RobolectricTestRunner::class)
class YourSubscriptionsTest {
    private val server = BackendServer().start(port)

    /**
     * Without this stop, the next test's start on the same fixed port would find the address still
     * bound and fail.
     */
    @After
    fun stop() = server.stop()

    @Test
    fun theScreenShowsNoPlanAndNoPurchaseWhenBillingIsUnavailable() {
        // setup() drives the activity through create, start and resume.
        val controller = Robolectric.buildActivity(YourSubscriptionsActivity::class.java).setup()
        val screen = controller.get()
        // Robolectric's main looper is paused, so posted and delayed work only runs once the clock
        // is advanced; two seconds gives the billing manager time to give up.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

        // Both LiveData stay null because no purchase or validation result was ever posted to
        // them.
        assertNull(screen.billingManager.purchasesLiveData.value)
        assertNull(screen.billingManager.validationResult.value)
        // The adapter must already be attached after setup; the !! fails the test if it is not.
        assertEquals(0, screen.findViewById<RecyclerView>(R.id.recycler_view).adapter!!.itemCount)

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // past the back button's click debounce
        screen.findViewById<android.view.View>(R.id.back_button).performClick()
        // isFinishing turns true only if the click handler called finish().
        assertTrue(screen.isFinishing)
    }

    @Test
    fun aPurchasedPlanIsCurrentAndPickingAnotherOffersTheChange() {
        val screen = Robolectric.buildActivity(YourSubscriptionsActivity::class.java).setup().get()
        // One day in milliseconds: 24 × 3600 × 1000 = 86,400,000. The 1000L makes the product a
        // Long, so 10 × day = 864,000,000 ms dates the purchase ten days back.
        val day = 24 * 3600 * 1000L
        val purchase = Purchase("""{"productId":"monthly_subscription","purchaseTime":${System.currentTimeMillis() - 10 * day},"purchaseToken":"t","purchaseState":0}""", "")
        // What Play would hand the manager after a purchase; the products stand beside it.
        screen.billingManager.onPurchasesUpdated(BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build(), listOf(purchase))
        // associateBy keys the map by sku, giving the entries "monthly_subscription" and
        // "yearly_subscription". Only the monthly product carries a free trial, which the P1W
        // check below looks for.
        val products = listOf(
            """{"productId":"monthly_subscription","type":"subs","title":"Monthly","price":"4.99","price_amount_micros":4990000,"subscriptionPeriod":"P1M","freeTrialPeriod":"P1W"}""",
            """{"productId":"yearly_subscription","type":"subs","title":"Yearly","price":"39.99","price_amount_micros":39990000,"subscriptionPeriod":"P1Y"}"""
        ).map { SkuDetails(it) }.associateBy { it.sku }
        // With the screen as owner, the provider returns the view model already held in that
        // activity's ViewModelStore for this class, so plans set here reach the screen's own list.
        val viewModel = ViewModelProvider(screen, screen.viewModelFactory).get(YourSubscriptionsViewModel::class.java)
        // The two !! fail here unless the onPurchasesUpdated call above has already filled both
        // LiveData values.
        viewModel.setPlans(SubscriptionUiMapper.map(products, screen.billingManager.validationResult.value!!.subscriptionStore,
            screen.billingManager.purchasesLiveData.value!!, screen))

        val list = screen.findViewById<RecyclerView>(R.id.recycler_view)
        // Runs pending main-looper work so adapter updates apply, then measures and lays the list
        // out in a 1000×5000 box so it has child rows. Text is collected from rows that are
        // TextViews and from the direct TextView children of row groups; deeper views are not
        // read. Only views that are shown are kept.
        val texts = {
            shadowOf(Looper.getMainLooper()).idle()
            list.measure(0, 0); list.layout(0, 0, 1000, 5000)
            (0 until list.childCount).map { list.getChildAt(it) }.flatMap { row ->
                if (row is TextView) listOf(row) else (row as? ViewGroup)?.let { g -> (0 until g.childCount).mapNotNull { g.getChildAt(it) as? TextView } }.orEmpty()
            }.filter { it.isShown }.map { it.text.toString() }
        }
        val shown = texts()
        // Passes only when "Monthly" is present and precedes "Yearly". If Monthly is missing,
        // indexOf gives −1, which is outside the range. If Yearly is missing, the range 0 until −1
        // is empty.
        assertTrue(shown.toString(), shown.indexOf("Monthly") in 0 until shown.indexOf("Yearly"))
        assertTrue(shown.toString(), shown.any { "P1W" in it })
        // Before another plan is picked, no change-plan action is shown for the current one.
        assertFalse(shown.contains(screen.getString(R.string.action_change_plan)))

        (0 until list.childCount).map { list.getChildAt(it) }.first { it.findViewById<TextView?>(R.id.plan_title)?.text == "Yearly" }.performClick()
        // Tapping the row titled Yearly must bring up the change-plan action on a fresh read of
        // the texts.
        assertTrue(texts().contains(screen.getString(R.string.action_change_plan)))
    }

    companion object {
        /** Picks the port before Robolectric boots the app, whose ApiModule reads soltatia.apiBaseUrl. */
        @BeforeClass @JvmStatic
        fun pickPort() = Unit

        /**
         * The first read of backendPort in the JVM also sets soltatia.backendPort and
         * soltatia.apiBaseUrl; later reads return the same port.
         */
        private val port = backendPort
    }
}

package app.soltatia.ui.subscription.yoursubscriptions

import app.team.usecase.backendPort
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import app.soltatia.R
import app.soltatia.backend.BackendServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** J14: manage my subscription. Play's billing service is not on this machine, so billing answers unpaid. */
@RunWith(RobolectricTestRunner::class)
class YourSubscriptionsTest {
    private val server = BackendServer().start(port)

    @After
    fun stop() = server.stop()

    @Test
    fun theScreenShowsNoPlanAndNoPurchaseWhenBillingIsUnavailable() {
        val controller = Robolectric.buildActivity(YourSubscriptionsActivity::class.java).setup()
        val screen = controller.get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

        assertNull(screen.billingManager.purchasesLiveData.value)
        assertNull(screen.billingManager.validationResult.value)
        assertEquals(0, screen.findViewById<RecyclerView>(R.id.recycler_view).adapter!!.itemCount)

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // past the back button's click debounce
        screen.findViewById<android.view.View>(R.id.back_button).performClick()
        assertTrue(screen.isFinishing)
    }

    companion object {
        /** Picks the port before Robolectric boots the app, whose ApiModule reads soltatia.apiBaseUrl. */
        @BeforeClass @JvmStatic
        fun pickPort() = Unit

        private val port = backendPort
    }
}

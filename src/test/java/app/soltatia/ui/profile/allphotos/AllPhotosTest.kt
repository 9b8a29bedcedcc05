/*
 * Checks that the all-photos screen pages the user's photos in as its grid scrolls, not all at
 * once. bob signs in to Firebase, and sixty photos are posted for him to the backend with his
 * token. ProfileActivity is then opened on its ALL_PHOTOS fragment. The test first checks that the
 * initial load is partial and stays partial without scrolling. It then scrolls to the last item on
 * every poll until the adapter holds everything. The port is fixed in a @BeforeClass hook so the
 * app's graph is built against this server.
 */
package app.soltatia.ui.profile.allphotos

import app.team.usecase.backendPort
import android.content.Intent
import android.os.Looper
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import app.soltatia.R
import app.soltatia.backend.BackendServer
import app.soltatia.ui.profile.ProfileActivity
import app.team.usecase.Device
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** All photos: the profile screen shows the first page of the user's photos, and the next when scrolled to the end. */
@RunWith(RobolectricTestRunner::class)
class AllPhotosTest {
    private val server = BackendServer().start(port)
    /**
     * The Device is made from the signed-in Firebase user's ID token, and bob.uid later serves as
     * the bearer for the photo posts.
     */
    private val bob = FirebaseAuth.getInstance().signInWithCredential(GoogleAuthProvider.getCredential("bob", null))
        .let { Device(server, FirebaseAuth.getInstance().currentUser!!.getIdToken(false).result.token!!) }

    @After
    fun stop() {
        FirebaseAuth.getInstance().signOut()
        bob.close(); server.stop()
    }

    private fun <T : Any> await(read: () -> T?): T {
        repeat(400) {
            // Each round advances the main looper's clock by 20 ms, so delayed paging work also
            // runs between reads.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            read()?.let { return it }
            Thread.sleep(25)
        }
        throw AssertionError("timed out")
    }

    @Test
    fun photosArePagedInAsTheGridScrolls() {
        // Sixty posts, each with its own file URL numbered 0 to 59, so every photo is a separate
        // item.
        repeat(60) {
            OkHttpClient().newCall(Request.Builder().url(server.url + "chat/photo").header("Authorization", "Bearer ${bob.uid}")
                .post("""{"photoUrl":"file:///photo$it.png"}""".toRequestBody("application/json".toMediaType())).build()).execute().close()
        }
        val intent = Intent(RuntimeEnvironment.getApplication(), ProfileActivity::class.java).putExtra("TARGET_FRAGMENT", "ALL_PHOTOS")
        val screen = Robolectric.buildActivity(ProfileActivity::class.java, intent).setup().get()
        // Polled because the grid only exists once the fragment's view is attached.
        val grid = await { screen.findViewById<RecyclerView>(R.id.photoRecyclerView) }
        // Takes the first adapter inside the grid's ConcatAdapter; the safe casts return null, so
        // polling goes on until that adapter is the photos one.
        val photos = await { (grid.adapter as? ConcatAdapter)?.adapters?.first() as? ActivityPhotosAdapter }
        // Pages of ten come in as far as the grid shows, not all sixty at once.
        val shown = await { photos.itemCount.takeIf { it > 0 } }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // After another second without scrolling, the count must not have dropped below the first
        // non-empty count and must stay at most 60. For example, a first load of 11 must leave
        // between 11 and 60 items, never the full 61.
        assertEquals(true, photos.itemCount in shown until 61)
        // Scrolled to its end each time, the grid brings the rest: a month header and sixty photos.
        assertEquals(61, await { grid.scrollToPosition(photos.itemCount - 1); photos.itemCount.takeIf { it == 61 } })
    }

    companion object {
        /** The backend's port, set before Robolectric boots the app (whose ApiModule reads soltatia.apiBaseUrl). */
        private val port = backendPort

        @BeforeClass @JvmStatic
        fun choosePort() {
            // Reading port here initializes the companion's backendPort before Robolectric boots
            // the app for the test.
            port
        }
    }
}

package app.team.usecase

import android.app.Application
import androidx.room.Room
import app.soltatia.backend.BackendServer
import app.soltatia.data.local.SoltaTiaDB
import com.google.firebase.auth.FirebaseAuth
import org.junit.After
import org.junit.BeforeClass
import org.robolectric.RuntimeEnvironment

/** The screen tests' fixture for a team of two: the backend replacement, Alice's and Bob's devices, and the phone's own database. */
abstract class TwoMemberScreenTest {
    protected val server = BackendServer().start(backendPort)
    protected val alice = Device(server, "alice")
    protected val bob = Device(server, "bob")
    protected val context: Application = RuntimeEnvironment.getApplication()
    protected val db = Room.databaseBuilder(context, SoltaTiaDB::class.java, "magic_mountain_db").build()

    @After
    fun stop() {
        // Signing out leaves no Firebase user behind for the next test.
        FirebaseAuth.getInstance().signOut()
        db.close(); alice.close(); bob.close(); server.stop()
    }

    companion object {
        /** Picks the port before Robolectric boots the app, whose ApiModule reads soltatia.apiBaseUrl. */
        @BeforeClass @JvmStatic
        fun pickPort() {
            // Read only for its side effect: the first read sets both system properties.
            backendPort
        }
    }
}

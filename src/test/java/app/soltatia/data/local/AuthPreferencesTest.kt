/*
 * Checks the preferences helper built by PreferencesModule: values written through one instance
 * are read back by a new one. The test also checks that clearAll resets the accepted terms version
 * and the per-channel chat notification flags to their defaults. open builds a fresh instance each
 * time, so every check after a write goes through storage and not in-memory state.
 */
package app.soltatia.data.local

import app.soltatia.injection.module.PreferencesModule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AuthPreferencesTest {

    private val context = RuntimeEnvironment.getApplication()
    private val module = PreferencesModule()

    /**
     * Built the same way the module provides it, from both SharedPreferences providers.
     */
    private fun open() = module.providePrefsUtils(
        module.provideSharedPreferences(context),
        module.provideNeverClearPreferences(context)
    )

    @Test
    fun splashKeysOutliveTheInstanceAndLogOutClearsThem() {
        // A fresh install reports terms version 0.
        assertEquals(0, open().getTermsVersionAccepted())

        open().apply {
            setTermsVersionAccepted(1)
            pendingUnverifiedCorpEmail = "me@corp.example"
            setChatNotificationEnabled("channel-1", false)
        }

        // A new instance reads the values back from the app's preferences file.
        val reopened = open()
        assertEquals(1, reopened.getTermsVersionAccepted())
        assertEquals("me@corp.example", reopened.getPendingUnverifiedCorpEmail())
        assertFalse(reopened.isChatNotificationEnabled("channel-1"))
        // A channel with nothing stored counts as notifications enabled.
        assertTrue(reopened.isChatNotificationEnabled("channel-2"))
        // Reads the underlying file directly to confirm the key and file name the helper writes.
        assertEquals(1, context.getSharedPreferences("magic_mountain_preferences", 0).getInt("terms_version_accepted", 0))

        reopened.clearPendingUnverifiedCorpEmail()
        assertNull(open().pendingUnverifiedCorpEmail)

        // Logging out forgets the accepted terms, so the splash routes to them again.
        open().clearAll()
        assertEquals(0, open().getTermsVersionAccepted())
        assertTrue(open().isChatNotificationEnabled("channel-1"))
    }
}

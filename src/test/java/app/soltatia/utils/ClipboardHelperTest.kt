/*
 * Checks that ClipboardHelper.copyToClipboard puts the given text in the first item of the primary
 * clip, which the test reads back through the ClipboardManager that Robolectric's application
 * returns.
 */
package app.soltatia.utils

import android.content.ClipboardManager
import android.content.Context
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ClipboardHelperTest {
    @Test
    fun copiedCodeIsOnTheClipboard() {
        val context = RuntimeEnvironment.getApplication()
        ClipboardHelper.copyToClipboard(context, "JOIN42")
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("JOIN42", clipboard.primaryClip!!.getItemAt(0).text.toString())
    }
}

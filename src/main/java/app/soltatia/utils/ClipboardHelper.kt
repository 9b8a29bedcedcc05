/*
 * Puts plain text on the system clipboard, using the same string as both the clip's label and its
 * content.
 */
package app.soltatia.utils

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context

object ClipboardHelper {
    fun copyToClipboard(context: Context, text: String) {
        val clipboardManager =
            context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip: ClipData = ClipData.newPlainText(text, text)
        clipboardManager.setPrimaryClip(clip)
    }
}

/*
 * Replacement for Sendbird UIKit's date formatting helper (not served): a message time as the
 * phone's date and time formats show it.
 */
package app.util

import android.content.Context
import android.text.format.DateFormat

object TimestampFormatter {
    @JvmStatic
    fun format(context: Context, millis: Long): String =
        DateFormat.getMediumDateFormat(context).format(millis) + " " + DateFormat.getTimeFormat(context).format(millis)
}

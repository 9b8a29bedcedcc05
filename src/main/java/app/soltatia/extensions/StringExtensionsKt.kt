/*
 * String helpers for email checks, video extensions, null fallbacks and suffixes;
 * makeClickableSubstrings wraps the text in a SpannableString with one click span per listed
 * substring.
 */
package app.soltatia.extensions

import android.content.Context
import android.text.SpannableString
import android.util.Patterns
import app.soltatia.R

fun String?.isValidEmail(): Boolean {
    return this?.let { Patterns.EMAIL_ADDRESS.matcher(it).matches() } ?: false
}

fun String.isVideoFile() : Boolean{
    return this.endsWith(".mp4", true) || this.endsWith(".mov", true)
}

fun String.makeClickableSubstrings(
    context: Context,
    subStrings: List<String>,
    color: Int = R.color.black,
    underlined: Boolean = true,
    block: (Int) -> Unit
): SpannableString {
    val string = SpannableString(this)
    // Each span's click passes that substring's index in subStrings to block, so one callback can
    // tell the links apart.
    subStrings.forEachIndexed { index, sub ->
        string.applyClickableSpan(
            context = context,
            onString = sub,
            color = color,
            onClick = { block(index) },
            applyUnderline = underlined
        )
    }
    return string
}

fun String?.orDashes(): String {
    return this ?: "--"
}

fun String.containsHash() : Boolean{
    return this.contains("#")
}

fun String?.appendSuffix(suffix: String): String? {
    // Null stays null; otherwise one space joins them, so "5" and "km" give "5 km".
    return this?.let { "$it $suffix" }
}

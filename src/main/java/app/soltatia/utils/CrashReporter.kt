/*
 * Sends diagnostics to Firebase Crashlytics. logException also prints the stack trace locally, and
 * logMessage sends the text as "tag: message". clearUserId simply calls setUserId with an empty
 * string.
 */
package app.soltatia.utils

import com.google.firebase.crashlytics.FirebaseCrashlytics

class CrashReporter {
    fun logException(
        e: Throwable,
    ) {
        e.printStackTrace()
        FirebaseCrashlytics.getInstance().recordException(e)
    }

    fun logMessage(tag: String, message: String) {
        FirebaseCrashlytics.getInstance().log("$tag: $message")
    }

    fun clearUserId() {
        setUserId("")
    }

    fun setUserId(userId: String) {
        FirebaseCrashlytics.getInstance().setUserId(userId)
    }
}

package crashlogging

import android.util.Log
import app.soltatia.utils.CrashReporter
import timber.log.Timber

/**
 * The tree SoltaTiaApp plants: warnings and errors logged through ErrorLogger go to the crash
 * reporter, the exception when there is one, else the message.
 */
class ErrorLogTree(private val crashReporter: CrashReporter = CrashReporter()) : Timber.Tree() {

    /**
     * Debug and info logs stop here; only WARN and above reach log().
     */
    override fun isLoggable(tag: String?, priority: Int) = priority >= Log.WARN

    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        // A throwable is reported alone, and its message is dropped.
        if (t != null) crashReporter.logException(t)
        else crashReporter.logMessage(tag ?: "ErrorLogger", message)
    }
}

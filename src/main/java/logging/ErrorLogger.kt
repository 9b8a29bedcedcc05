package logging

import timber.log.Timber

/**
 * The app's logging facade over Timber: messages go to every planted tree, errors included
 * (SoltaTiaApp plants crashlogging.ErrorLogTree, which reports them to the crash reporter).
 * `logger` and `instance` are the facade itself, as some callers reach it through them.
 */
object ErrorLogger {

    val logger: ErrorLogger get() = this
    val instance: ErrorLogger get() = this

    fun plant(tree: Timber.Tree) = Timber.plant(tree)

    /**
     * Debug and info sit below WARN, so ErrorLogTree never forwards these to the crash reporter.
     */
    fun log(message: String) = Timber.d(message)
    fun log(t: Throwable) = Timber.e(t)

    /**
     * Debug level despite the throwable, so it is never reported.
     */
    fun d(t: Throwable?) = Timber.d(t)

    fun info(message: String) = Timber.i(message)

    fun e(message: String) = Timber.e(message)
    /**
     * Every error-level overload reaches ErrorLogTree; when a throwable is given, the message is
     * dropped there.
     */
    fun e(t: Throwable?, message: String?) = Timber.e(t, message)

    fun error(message: String) = Timber.e(message)
    fun error(t: Throwable) = Timber.e(t)
    fun error(message: String?, t: Throwable?) = Timber.e(t, message)

    fun logError(message: String) = Timber.e(message)
    fun logError(t: Throwable?, message: String? = null) = Timber.e(t, message)

    fun recordException(t: Throwable) = Timber.e(t)
    fun recordError(t: Throwable?, message: String?) = Timber.e(t, message)
}

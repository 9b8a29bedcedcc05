package app.soltatia.extensions

import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber
import model.Result

/**
 * Every error is logged with its message; the coroutine itself still fails.
 */
private val exceptionHandler = CoroutineExceptionHandler { _, e ->
    Timber.e(e, "Default Exception handler " + e.localizedMessage)
}

/**
 * A Success gives its value itself, while a Failure gives the Failure (its exception and message).
 */
fun <T> Result<T>.getSuccessOrNull() = if (this is Result.Success) value else null
fun Result<*>.getFailureOrNull() = if (this is Result.Failure) this else null

fun Long?.longOrZero() = this ?: 0L
fun Int?.intOrZero() = this ?: 0
fun Double?.doubleOrZero() = this ?: 0.0

/**
 * Launches a new coroutine with the given handler if it is not present in the parent coroutine context
 */
fun CoroutineScope.launchWithHandler(
    context: CoroutineContext = EmptyCoroutineContext,
    start: CoroutineStart = CoroutineStart.DEFAULT,
    block: suspend CoroutineScope.() -> Unit
) = launch(
    context = if (context[CoroutineExceptionHandler]==null) context + exceptionHandler else context,
    start = start,
    block = block
)

/** The same launch, called with the scope as its first argument. */
fun launchWithHandler(scope: CoroutineScope, block: suspend CoroutineScope.() -> Unit) = scope.launchWithHandler(block = block)

/**
 * Helper suspend function to retry the given suspendable block [maxRetries] times executing it via withContext.
 * Time between each retry is defined by initial delay, factor and max delay
 */
@Suppress("BlockingMethodInNonBlockingContext")
suspend fun <T> retryWithBackoff(
    maxRetries: Int = 0,
    block: suspend CoroutineScope.() -> T
): T {
    // With zero or fewer retries the block runs once, and any error is passed straight to the
    // caller.
    if (maxRetries<=0) return withContext(Dispatchers.IO) { block() }
    val initialDelay = 100L
    val maxDelay = 1000L
    val factor = 2.0
    var currentDelay = initialDelay
    // maxRetries - 1 attempts happen here, and the final one follows the loop, so the block runs
    // maxRetries times in all.
    repeat(maxRetries - 1) {
        try {
            return withContext(Dispatchers.IO) {
                block()
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            // ignore exception and try next after some time
        }
        delay(currentDelay)
        // The waits are 100, 200, 400, 800, then 1000 ms, since each step doubles and is capped at
        // maxDelay.
        currentDelay = (currentDelay * factor).toLong().coerceAtMost(maxDelay)
    }
    return withContext(Dispatchers.IO) { block() } // last retry (returns or throws the exception)
}

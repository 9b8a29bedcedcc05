/*
 * Turns a Play services Task into a suspend call: a finished task is read at once, otherwise the
 * coroutine suspends until a completion listener resumes it.
 */
package app.soltatia.extensions

import com.google.android.gms.tasks.Task
import java.util.concurrent.CancellationException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * A STRICTLY WELL DEFINED COROUTINE SUSPENSION METHOD FOR GETTING RESULT
 */
suspend fun <T> Task<T>.await(): T {
    if (isComplete) {
        val e = exception
        return if (e == null) {
            // A canceled task with no exception surfaces as cancellation in both paths: thrown
            // here, and by cancelling the continuation below.
            if (isCanceled) {
                throw CancellationException("Task $this was cancelled normally.")
            } else {
                result
            }
        } else {
            throw (e)
        }
    }

    return suspendCancellableCoroutine { cont ->
        addOnCompleteListener {
            val e = exception
            if (e == null) {
                if (isCanceled) cont.cancel() else cont.resume(result)
            } else {
                cont.resumeWithException(e)
            }
        }
    }
}

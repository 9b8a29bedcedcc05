/*
 * Exposes a MainScope's context, so coroutines launched on this object run on the main dispatcher
 * under a SupervisorJob, where one child's failure does not cancel the others.
 */
package app.soltatia.utils

import android.content.Context
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope

class AppCoroutineScope(
    private val context: Context
) : CoroutineScope {
    private val scope = MainScope()
    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext
}

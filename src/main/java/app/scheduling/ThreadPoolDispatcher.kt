package app.scheduling

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.scheduling.CoroutineScheduler
import kotlinx.coroutines.scheduling.TaskContext
import kotlinx.coroutines.y0_2

/**
 * [y0_2] that runs its tasks on a [CoroutineScheduler] created from the given pool settings.
 *
 * @param corePoolSize The core pool size of the scheduler.
 * @param maxPoolSize The maximum pool size of the scheduler.
 * @param idleTimeNanos The idle time passed to the scheduler, in nanoseconds.
 * @param schedulerName The name of the scheduler.
 */
open class ThreadPoolDispatcher(
    private val corePoolSize: Int = SchedulerDefaults.DEFAULT_CORE_POOL_SIZE,
    private val maxPoolSize: Int = SchedulerDefaults.DEFAULT_MAX_POOL_SIZE,
    private val idleTimeNanos: Long = SchedulerDefaults.DEFAULT_IDLE_TIME_NANOS,
    private val schedulerName: String = "CoroutineScheduler",
) : y0_2() {
    /**
     * Built once from the constructor settings; O0, P0 and submitTask all submit to this one
     * scheduler.
     */
    private var scheduler = createScheduler()

    private fun createScheduler() = CoroutineScheduler(
        corePoolSize,
        maxPoolSize,
        idleTimeNanos,
        schedulerName,
    )

    override fun O0(context: CoroutineContext, block: Runnable) {
        scheduler.z(block)
    }

    /**
     * Differs from O0 only in passing tailDispatch = true to the scheduler.
     */
    override fun P0(context: CoroutineContext, block: Runnable) {
        scheduler.z(
            block,
            tailDispatch = true,
        )
    }

    /**
     * Forwards the caller's TaskContext and fair flag unchanged, which O0 and P0 never pass.
     */
    fun submitTask(runnable: Runnable, context: TaskContext, fair: Boolean) {
        scheduler.z(
            runnable,
            context,
            fair,
        )
    }

    /**
     * Closes the scheduler shared by every submit path above.
     */
    override fun close() {
        scheduler.close()
    }
}

package ids

import java.util.concurrent.atomic.AtomicLong

/** Ids for list rows that have none of their own (the workout log's day headers and logs): unique for the process. */
object IdGenerator {
    private val last = AtomicLong()

    /**
     * Atomic, so concurrent callers never share an id; the first is 1.
     */
    fun nextId(): Long = last.incrementAndGet()
}

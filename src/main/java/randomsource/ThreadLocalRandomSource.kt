/*
 * Makes the current thread's ThreadLocalRandom act as a Kotlin Random, so each call uses the
 * generator of the calling thread. The suppressions allow access to the library-internal base
 * class.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package randomsource

import java.util.concurrent.ThreadLocalRandom
import kotlin.random.AbstractPlatformRandom

class ThreadLocalRandomSource : AbstractPlatformRandom() {

    /**
     * The result is at least from and less than until.
     */
    override fun nextInt(from: Int, until: Int): Int {
        return ThreadLocalRandom.current().nextInt(from, until)
    }

    override fun nextLong(from: Long, until: Long): Long {
        return ThreadLocalRandom.current().nextLong(from, until)
    }

    override val impl: java.util.Random
        get() = ThreadLocalRandom.current()
}

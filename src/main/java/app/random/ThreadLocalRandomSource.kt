/*
 * Adapts ThreadLocalRandom to Kotlin's Random so each thread uses its own generator; the
 * suppressions allow extending the internal base class.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.random

import java.util.Random
import java.util.concurrent.ThreadLocalRandom
import kotlin.random.AbstractPlatformRandom

/**
 * [AbstractPlatformRandom] implementation using [ThreadLocalRandom]
 */
public class ThreadLocalRandomSource : AbstractPlatformRandom() {
    /**
     * Looked up on every access, never cached, because the instance belongs to the calling thread.
     */
    override val impl: Random get() = ThreadLocalRandom.current()

    /**
     * Uses the bounded call directly: from is inclusive, until exclusive, and from >= until throws
     * IllegalArgumentException.
     */
    override fun nextInt(
        from: Int,
        until: Int,
    ): Int = ThreadLocalRandom.current().nextInt(from, until)
}

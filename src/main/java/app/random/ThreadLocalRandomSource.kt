package app.random

import java.util.Random
import java.util.concurrent.ThreadLocalRandom
import random.RandomSource

/**
 * [RandomSource] implementation using [ThreadLocalRandom]
 */
public class ThreadLocalRandomSource : RandomSource() {
    /**
     * ThreadLocalRandom.current() belongs to the calling thread; don't hand the returned Random to
     * another thread.
     */
    override fun getRandom(): Random = ThreadLocalRandom.current()

    /**
     * The result lies in from until until, excluding until; from must be less than until or it
     * throws.
     */
    override fun nextInt(
        from: Int,
        until: Int,
    ): Int = ThreadLocalRandom.current().nextInt(from, until)
}

package attempts

import java.util.concurrent.atomic.AtomicInteger

/** Counts the quiz resource preparations started in this process; each call to count is one. */
object AttemptCounter {
    private val attempts = AtomicInteger()

    fun count(): Int = attempts.incrementAndGet()
}

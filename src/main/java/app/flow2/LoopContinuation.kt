/*
 * Consumes channel elements one per pending count, checking the scope for cancellation before each
 * receive.
 */
package app.flow2

import com.google.firebase.messaging.w_2
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.ensureActive

@Suppress("UNCHECKED_CAST")
suspend fun LoopContinuation(holder: w_2) {
    // Entry requires pending work; a count of 2 yields two receive-and-consume rounds before
    // decrementAndGet returns 0.
    check((holder.d as AtomicInteger).get() > 0)
    do {
        // Stops consuming once the scope is no longer active.
        (holder.a_3 as CoroutineScope).coroutineContext.ensureActive()
        val consume = holder.b as suspend (Any?) -> Unit
        consume((holder.c as ReceiveChannel<*>).receive())
    } while ((holder.d as AtomicInteger).decrementAndGet() != 0)
}

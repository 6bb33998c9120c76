/*
 * Suspends the calling coroutine for 3000 milliseconds and does nothing else.
 */
package progress

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class DelayedTask {
    suspend fun CoroutineScope.run() {
        delay(3000)
    }
}

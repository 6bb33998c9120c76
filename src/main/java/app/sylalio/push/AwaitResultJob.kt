/*
 * Suspends until the manager's pending request count reaches zero, then resumes the given
 * continuation with the manager's last recorded result.
 */
package app.sylalio.push

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.flow.first

class AwaitResultJob(
    private val manager: IterableUserManager,
    private val continuation: CancellableContinuation<Unit>
) {
    suspend operator fun invoke() {
        manager.pendingCount.first { it == 0 }
        manager.lastResult?.let { result ->
            continuation.resumeWith(
                result
            )
        }
    }
}

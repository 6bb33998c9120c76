/*
 * Refreshes the profile, logging failures instead of propagating them.
 */
package app.home

import app.log.Logger
import java.util.concurrent.CancellationException

internal suspend fun HomeViewModel.syncDataCoroutine() {
    try {
        fetchProfile.refreshProfile()
    } catch (expected: CancellationException) {
        // Cancellation passes through so the coroutine still stops when cancelled.
        throw expected
    } catch (error: Throwable) {
        // Any other error is only logged with "Fetch profile", so callers carry on.
        Logger.error(error, message = LogMessageSupplier(2))
    }
}

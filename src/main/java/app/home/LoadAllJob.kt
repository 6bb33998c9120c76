/*
 * Runs consumeMessagesJob and consumeStateJob concurrently in the view model's scope and waits for
 * both. The first failure is logged instead of thrown, while cancellation still propagates.
 */
package app.home

import androidx.lifecycle.viewModelScope
import app.log.Logger
import java.util.concurrent.CancellationException
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

suspend fun loadAllJob(scope: HomeViewModel) {
    // Cancellation is rethrown, any other failure ends up in the result
    val res = try {
        Result.success(
            awaitAll(
                scope.viewModelScope.async { consumeMessagesJob(scope) },
                scope.viewModelScope.async { consumeStateJob(scope) },
            )
        )
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        Result.failure(e)
    }
    // Only a failure is acted on; on success the list of two Units is dropped.
    res.exceptionOrNull()?.let {
        Logger.errorLazy(it) { "Error consuming events" }
    }
}

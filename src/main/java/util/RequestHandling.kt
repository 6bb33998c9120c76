package util

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Deferred
import state.LoadingState

/**
 * Awaits [request] with [onState] set to Loading meanwhile and Idle after; a failure goes to
 * [onError], the result to [onSuccess]. Cancellation is passed on.
 */
suspend fun <T> handleRequest(
    onState: (LoadingState) -> Unit,
    request: Deferred<T>,
    onError: (Throwable) -> Unit,
    onSuccess: (T) -> Unit,
) {
    onState(LoadingState.Loading)
    val result = try {
        request.await()
    } catch (e: CancellationException) {
        throw e
    } catch (t: Throwable) {
        onState(LoadingState.Idle)
        onError(t)
        return
    }
    onState(LoadingState.Idle)
    onSuccess(result)
}

/*
 * Suspends the coroutine until awaitNext yields the next item from the view model's eventQueue.
 */
package app.login3

import kotlinx.coroutines.CoroutineScope
import shared.awaitNext

class AwaitLoginEventCoroutine(
    val viewModel: LoginViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        awaitNext(viewModel.eventQueue)
    }
}

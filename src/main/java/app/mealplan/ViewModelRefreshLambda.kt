/*
 * Suspending coroutine body that calls fetchState on the given view model and nothing else.
 */
package app.mealplan

import app.update.UpdateViewModel as HomeViewModel

class ViewModelRefreshLambda(
    val viewModel: HomeViewModel
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(param1: kotlinx.coroutines.CoroutineScope) {
        viewModel.fetchState()
    }
}

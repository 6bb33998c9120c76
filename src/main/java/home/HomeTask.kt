package home

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Loads the home's 4Q widget and selected day again once the keyboard is hidden and the home may proceed (app.billing2.DeferredAction's case 1). */
class HomeTask(private val viewModel: HomeViewModel, completion: Continuation<Unit>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.refreshDay()
    }
}

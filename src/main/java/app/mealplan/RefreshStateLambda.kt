package app.mealplan

import app.update.UpdateViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The update offer's refresh (fetchState) as it is launched in the view model's scope. */
@Suppress("UNUSED_PARAMETER")
fun RefreshStateLambda(viewModel: UpdateViewModel, completion: Continuation<*>?): suspend CoroutineScope.() -> Unit =
    ViewModelRefreshLambda(viewModel)

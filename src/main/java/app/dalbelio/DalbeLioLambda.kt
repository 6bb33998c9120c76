package app.dalbelio

import android.content.Context
import app.profile.tracking.DalbeLioViewModel
import app.profile.tracking.ManageSubscriptionAction
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The settings' manage subscription, as the coroutine body its row launches in the view model's
 * scope (one at a time: DalbeLioViewModel.job); the continuation argument is the compiled form's and
 * unused.
 */
class DalbeLioLambda(
    private val viewModel: DalbeLioViewModel,
    private val context: Context,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        ManageSubscriptionAction(viewModel, context).run()
    }
}

package rating

import android.app.Activity
import app.settings2.OrderViewModel
import app.update.openStore
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * A top rating's review request (app.sylalio.lambda.MultiLambda's case 6): the store's page for the app, then
 * the popup is done and closes.
 */
class ReviewRequestBlock(
    val viewModel: OrderViewModel,
    val activity: Activity,
    val completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        openStore(activity)
        viewModel.onDoneButtonClick()
    }
}

/** The rating just submitted kept on the popup's view model (MultiLambda's case 6, on every rating). */
class RatingSaveBlock(
    val viewModel: OrderViewModel,
    val rating: Int,
    val completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.lastRating = rating
    }
}

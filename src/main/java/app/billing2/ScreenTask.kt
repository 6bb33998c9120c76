package app.billing2

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The task a [ScreenViewModel]'s scope runs in place of the back navigation (DeferredAction's case 0,
 * [kind] 2). It captures nothing of the screen, so it ends as it starts.
 */
class ScreenTask(val kind: Int, completion: Continuation<Unit>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = Unit
}

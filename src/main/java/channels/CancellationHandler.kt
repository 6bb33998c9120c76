@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package channels

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.channels.BufferedChannel
import kotlinx.coroutines.internal.callUndeliveredElement
import kotlinx.coroutines.selects.SelectInstance

/**
 * The cancellation handler of a select's receive from a channel (app.onboarding2.ActionLambda's case 3 makes it,
 * as kotlinx.coroutines' BufferedChannel does): when the select is cancelled, the received [element] goes to the
 * channel's undelivered-element handler, in the select's context.
 */
internal class CancellationHandler(
    private val element: Any?,
    private val channel: BufferedChannel<*>?,
    private val select: SelectInstance<*>?,
) : (Throwable, Any?, CoroutineContext) -> Unit {
    override fun invoke(cause: Throwable, value: Any?, context: CoroutineContext) {
        @Suppress("UNCHECKED_CAST")
        val onUndelivered = channel?.onUndeliveredElement as ((Any?) -> Unit)?
        onUndelivered?.callUndeliveredElement(element, select?.context ?: context)
    }
}

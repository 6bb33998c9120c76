package app.onboarding5

import kotlinx.coroutines.flow.Flow

/** A view model whose one-off events its screen collects ([FlowCollectorCoroutine]). */
interface EventsViewModel {
    val events: Flow<Any?>
}

/** Runs [block] for each event collected; the completion is the compiled lambda's and is unused. */
class InvokeBlockAction(
    private val block: kotlin.jvm.functions.Function0<Unit>,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(event: Any?) = block()
}

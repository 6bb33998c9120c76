package app.workout.congrats

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The click's next action, a suspending function (compiled as a function of its continuation), run
 * in the scope the click launches it in.
 */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
fun NextActionJob(
    nextAction: (Any?) -> Any?,
    completion: Continuation<*>?,
): suspend CoroutineScope.() -> Unit = { (nextAction as suspend () -> Any?).invoke() }

package flowext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/** [flow] with [effect] run on each of its values before it is passed on. */
fun <T> mapEffect(effect: suspend (T) -> Unit, flow: Flow<T>): Flow<T> = flow.onEach(effect)

/** Collects the flow in [scope] until the scope ends or the returned job is cancelled. */
fun <T> Flow<T>.launchInScope(scope: CoroutineScope): Job = launchIn(scope)

package shared

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

/** Suspends until [queue] hands out its next event, and returns it. */
suspend fun <T> awaitNext(queue: Flow<T>): T = queue.first()

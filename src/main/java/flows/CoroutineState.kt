package flows

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

/** The events of [channels.createEvents] as the flow a screen collects, each event once. */
fun <T> Channel<T>.toCoroutineState(): Flow<T> = receiveAsFlow()

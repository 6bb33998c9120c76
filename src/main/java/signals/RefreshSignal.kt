package signals

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/** Told when the offer paywall is done (closed, or its purchase finished): whoever shows it moves on. */
object RefreshSignal {
    private val signals = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    val events: SharedFlow<Unit> = signals

    suspend fun emit() = signals.emit(Unit)
}

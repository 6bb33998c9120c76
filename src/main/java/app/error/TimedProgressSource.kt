package app.error

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.cancellable
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach

class TimedProgressSource : Marker {

    /**
     * Returns a flow that counts down from 60 to 0.
     * Each value is passed to [onUpdate] after a delay of 1 second.
     * [onComplete] is invoked when the flow completes.
     *
     * @param onUpdate receives each countdown value.
     * @param onComplete invoked once the countdown flow completes.
     * @return the countdown flow.
     */
    fun observeProgress(onUpdate: (Int) -> Unit, onComplete: () -> Unit): Flow<Int> {
        // Values from 60 down to 0.
        val valueRange = (60 downTo 0).asSequence()

        // cancellable() makes the flow check for cancellation between values, so collection stops
        // promptly when the collector's scope is cancelled.
        val timedValueChannel = valueRange.asFlow().cancellable()

        // Wait one second before reporting each value.
        val timedValueEmitter = timedValueChannel.onEach { value ->
            delay(1000L)
            // The delay comes before the update, so even 60 is reported only after the first
            // second.
            onUpdate(value)
        }

        // onCompletion also runs on cancellation or failure, so onComplete does not imply the
        // count reached 0.
        return timedValueEmitter.onCompletion { onComplete() }
    }
}

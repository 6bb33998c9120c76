/*
 * Counts from a start value up to factor.toInt(), passing each count to ProgressCollector with
 * onEmit and factor. onComplete is attached through onCompletion. Returns at once if the timer
 * state is already completed.
 */
package app.paywall.timer

import kotlin.math.roundToInt
import app.error.ErrorHandlingSuspend
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach

suspend fun progressTimerCollector(
    timerState: TimerState,
    timerValue: Float,
    factor: Float,
    delayAmount: Int,
    onEmit: (Float) -> Unit,
    onComplete: () -> Unit
) {
    if (timerState.isCompleted.value) return
    // E.g. timerValue 0.5, factor 100 and delayAmount 5000 give a start of 50 and a step of 50 ms,
    // ending at 100.
    val delay = (timerValue * factor).roundToInt()
    val delayMs = (delayAmount.toFloat() / factor).toLong()
    val flow = flow<Int> {
        progressCountFlow(
            delay,
            factor,
            delayMs
        )
    }
    val collector = flow.onEach(ProgressCollector(onEmit, factor, null) as suspend (Int) -> Unit)
    // onComplete is attached through onCompletion, so it runs once the count flow ends.
    collector.onCompletion(ErrorHandlingSuspend(onComplete, null, 1) as suspend FlowCollector<Int>.(Throwable?) -> Unit).collect()
}

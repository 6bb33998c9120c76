package app.paywall.timer

import ac0.collectAll
import ac0.onEachValue
import app.core.base.MathUtils
import app.error.ErrorHandlingSuspend
import app.coroutines.state.OnCompletionFlow
import app.coroutines.state.SafeFlow

suspend fun progressTimerCollector(
    timerState: TimerState,
    timerValue: Float,
    factor: Float,
    delayAmount: Int,
    onEmit: (Int) -> Unit,
    onComplete: () -> Unit
) {
    // A timer already marked completed emits nothing and never calls onComplete again.
    if (timerState.isCompleted.value) return
    // Start value scaled to the count range: timerValue 0.5 with factor 100 starts the count at
    // 50.
    val delay = MathUtils.roundToInt(timerValue * factor)
    // Each step waits delayAmount/factor ms, so a full count of factor steps takes about
    // delayAmount ms; 3000 over 100 steps is 30 ms apiece.
    val delayMs = (delayAmount.toFloat() / factor).toLong()
    val flow = SafeFlow<Int> {
        progressCountFlow(
            delay,
            factor,
            delayMs
        )
    }
    val collector = onEachValue(
        ColorModel(onEmit, factor, null),
        flow
    )
    // onComplete is attached through OnCompletionFlow, so it runs once the count flow ends.
    OnCompletionFlow(collector, ErrorHandlingSuspend(onComplete, null, 1)).collectAll()
}

package app.paywall.timer

import androidx.compose.runtime.MutableState

/** The timer's one flag (TimerState.state, false until the timer has run out) under the name its collector reads. */
@Suppress("UNCHECKED_CAST")
val TimerState.isCompleted: MutableState<Boolean>
    get() = state as MutableState<Boolean>

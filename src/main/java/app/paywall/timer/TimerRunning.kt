package app.paywall.timer

import androidx.compose.runtime.MutableState

/** The timer's one flag (TimerState.state) under the name the stop click clears it by. */
@Suppress("UNCHECKED_CAST")
val TimerState.isRunning: MutableState<Boolean>
    get() = state as MutableState<Boolean>

package app.paywall.timer

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

/** The timer's one flag (TimerState.state, false until the timer has run out) under the name its collector reads. */
@Suppress("UNCHECKED_CAST")
val TimerState.isCompleted: MutableState<Boolean>
    get() = state as MutableState<Boolean>

/** The step the segmented progress shows (EmptyStateModel.sizeState), under the name its callbacks use. */
val EmptyStateModel.currentIndex: MutableIntState
    get() = sizeState as MutableIntState

/** The current step's progress from 0 to 1 (EmptyStateModel.scaleState). */
val EmptyStateModel.progress: MutableFloatState
    get() = scaleState as MutableFloatState

/** A fresh object set on each step change (EmptyStateModel.filterState), so the step's timer restarts. */
@Suppress("UNCHECKED_CAST")
val EmptyStateModel.restartTrigger: MutableState<Any>
    get() = filterState as MutableState<Any>

/** Set once the last step has finished (EmptyStateModel.alphaState, false at first). */
@Suppress("UNCHECKED_CAST")
val EmptyStateModel.isCompleted: MutableState<Boolean>
    get() = alphaState as MutableState<Boolean>

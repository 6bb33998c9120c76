package timer

import androidx.compose.runtime.MutableState
import app.paywall.timer.EmptyStateModel
import app.paywall.timer.restartTrigger

/** The segmented timer's step state (app.paywall.timer.EmptyStateModel), under the name its click handlers use. */
typealias TimerScreenState = EmptyStateModel

/** The step's restart key (EmptyStateModel.filterState): a fresh object restarts the step's timer. */
val TimerScreenState.resetKey: MutableState<Any>
    get() = restartTrigger

/** The flag set once the last step has finished (EmptyStateModel.alphaState); cleared when the timer is stopped. */
@Suppress("UNCHECKED_CAST")
val TimerScreenState.isActive: MutableState<Boolean>
    get() = alphaState as MutableState<Boolean>

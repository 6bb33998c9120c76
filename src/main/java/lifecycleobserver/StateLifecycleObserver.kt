package lifecycleobserver

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.paywall.timer.TimerState
import app.paywall.timer.isRunning
import composelifecycle.ComposeLifecycleOwner

/**
 * Follows the host's lifecycle for [target]: kind 5 runs a paywall timer while the screen is
 * resumed and stops it when paused; kind 6 hands every event on to a ComposeLifecycleOwner.
 */
class StateLifecycleObserver(private val kind: Int, private val target: Any) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (kind) {
            5 -> when (event) {
                Lifecycle.Event.ON_RESUME -> (target as TimerState).isRunning.value = true
                Lifecycle.Event.ON_PAUSE -> (target as TimerState).isRunning.value = false
                else -> Unit
            }
            else -> (target as ComposeLifecycleOwner).onLifecycleEvent(source, event)
        }
    }
}

package composelifecycle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/**
 * A composition's own list of lifecycle observers: the host's events reach it through
 * lifecycleobserver.StateLifecycleObserver (kind 6), and it hands each to the observers added since.
 */
class ComposeLifecycleOwner {
    val observers: MutableList<LifecycleEventObserver> = mutableListOf()

    fun onLifecycleEvent(source: LifecycleOwner, event: Lifecycle.Event) {
        observers.toList().forEach { it.onStateChanged(source, event) }
    }
}

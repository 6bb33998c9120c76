package effects

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import composelifecycle.ComposeLifecycleOwner

/**
 * Undoes a disposable effect that added [observer] to [owner] (app.sylalio.user.ConnectionActionWrapper):
 * kind 16 added it to a Lifecycle, kind 20 to a ComposeLifecycleOwner's own list, the others (17, 18)
 * to a LifecycleOwner's lifecycle.
 */
class DisposableEffectResult(
    private val kind: Int,
    private val owner: Any,
    private val observer: Any,
) : androidx.compose.runtime.DisposableEffectResult {
    override fun dispose() {
        when (kind) {
            16 -> (owner as Lifecycle).removeObserver(observer as LifecycleObserver)
            20 -> (owner as ComposeLifecycleOwner).observers.remove(observer as LifecycleEventObserver)
            else -> (owner as LifecycleOwner).lifecycle.removeObserver(observer as LifecycleObserver)
        }
    }
}

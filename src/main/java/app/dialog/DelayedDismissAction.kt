/*
 * A suspending action that checks enabledState only once, at its start. If the state is true, it
 * waits 300 ms and then calls _onTimeout if one is set. If the state is false, it returns at once.
 */
package app.dialog

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import androidx.compose.runtime.MutableState

class DelayedDismissAction(
    val _onTimeout: Function0<Unit>?,
    val enabledState: MutableState<Boolean>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(arg1: CoroutineScope) {
        if (!enabledState.value) return

        delay(300L)

        _onTimeout?.invoke()
    }
}

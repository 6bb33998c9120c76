/*
 * Shows the player controls and restarts their hide timer. Any hide job held in the shared state
 * is cancelled, the controls are made visible, and a new coroutine is launched in the given scope
 * and stored back, so the next call, tap or rewind can cancel it. Kind 0 launches
 * HideControlsAfterDelay, and any other kind launches ResetAfterDelay.
 */
package app.player

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import androidx.compose.runtime.MutableState

class ControlsAutoHideAction(
    private val scope: CoroutineScope,
    private val hideControlsJob: MutableState<Job?>,
    private val isControlsVisible: MutableState<Boolean>,
    private val kind: Int,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            0 -> {
                val value = hideControlsJob.value
                if (value != null) {
                    value.cancel(null)
                }
                isControlsVisible.value = true
                hideControlsJob.value = scope.launch(block = HideControlsAfterDelay(isControlsVisible, null) as suspend CoroutineScope.() -> Unit)
            }
            else -> {
                val value = hideControlsJob.value
                if (value != null) {
                    value.cancel(null)
                }
                isControlsVisible.value = true
                hideControlsJob.value = scope.launch(block = ResetAfterDelay(isControlsVisible, null) as suspend CoroutineScope.() -> Unit)
            }
        }
    }
}

/*
 * Keeps the player controls on screen while a rewind is in progress. On RewindStarted it cancels
 * any pending hide job, shows the controls and then forwards the state to onRewindState. On
 * RewindFinished it calls createHideJob to start a new hide timer and then forwards the state. The
 * two kind branches run the same steps, so in either case the listener receives the state only
 * after the controls have been updated.
 */
package app.player

import kotlinx.coroutines.Job
import playermodel.RewindFinished
import playermodel.RewindStarted
import playermodel.RewindState
import androidx.compose.runtime.MutableState

class RewindStateHandler(
    private val onRewindState: (RewindState) -> Unit,
    private val createHideJob: () -> Unit,
    private val hideControlsJob: MutableState<Job?>,
    private val isControlsVisible: MutableState<Boolean>,
    private val kind: Int,
) : (RewindState) -> Unit {
    override fun invoke(r: RewindState) {
        when (kind) {
            0 -> {
                if (r is RewindStarted) {
                    val hideControlsJob = hideControlsJob.value
                    if (hideControlsJob != null) {
                        hideControlsJob.cancel(null)
                    }
                    isControlsVisible.value = true
                    onRewindState.invoke(r)
                    return
                }
                // Only RewindStarted and RewindFinished are handled. Any other RewindState throws
                // NoWhenBranchMatchedException and is not forwarded.
                if (r !is RewindFinished) {
                    throw NoWhenBranchMatchedException()
                }
                // The controls stay visible after the rewind until the new hide job runs out;
                // earlier pending jobs were cancelled when the rewind started.
                createHideJob.invoke()
                onRewindState.invoke(r)
            }
            else -> {
                if (r is RewindStarted) {
                    val hideControlsJob = hideControlsJob.value
                    if (hideControlsJob != null) {
                        hideControlsJob.cancel(null)
                    }
                    isControlsVisible.value = true
                    onRewindState.invoke(r)
                    return
                }
                if (r !is RewindFinished) {
                    throw NoWhenBranchMatchedException()
                }
                createHideJob.invoke()
                onRewindState.invoke(r)
            }
        }
    }
}

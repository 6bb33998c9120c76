/*
 * Handles a tap on the player surface, and does nothing unless the countdown state is
 * CountDownIdle. It first notifies onShowHideOverlayClick and then toggles the controls. Visible
 * controls are hidden, and any pending hide job is cancelled so it can't act later. Hidden
 * controls go through createHideJob during playback so they auto-hide, but are simply shown with
 * no timer while paused.
 */
package app.player

import kotlinx.coroutines.Job
import playback.DefaultPlayerState
import playback.PlayerState
import playermodel.CountDownIdle
import androidx.compose.runtime.State as ComposeState
import androidx.compose.runtime.MutableState

class ControlsTapAction(
    private val countDownState: ComposeState<Any?>,
    private val playerClickListener: PlayerControlsCallbacks,
    private val playerState: PlayerState,
    private val createHideJob: () -> Unit,
    private val isControlsVisible: MutableState<Boolean>,
    private val hideControlsJob: MutableState<Job?>,
    private val kind: Int,
) : () -> Unit {

    override fun invoke() {
        if (countDownState.value is CountDownIdle) {
            playerClickListener.onShowHideOverlayClick.invoke()
            if (isControlsVisible.value) {
                val hideControlsJob = hideControlsJob.value
                if (hideControlsJob != null) {
                    hideControlsJob.cancel(null)
                }
                isControlsVisible.value = false
                return
            }
            // The cast throws ClassCastException if playerState is any PlayerState implementation
            // other than DefaultPlayerState.
            if ((playerState as DefaultPlayerState).isPlaying()) {
                createHideJob.invoke()
            } else {
                isControlsVisible.value = true
            }
        }
    }
}

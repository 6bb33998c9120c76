package app.player

import androidx.compose.runtime.MutableState as g1_2

/**
 * Cancels the pending hide job, shows the controls and forwards the screen click;
 * mode 0 forwards the click last, other modes forward it first.
 */
class ShowControlsAction(
    val playerClickListener: PlayerClickListener,
    val hideControlsJob: g1_2<Any?>,
    val isControlsVisible: g1_2<Any?>,
    val mode: Int
) : Function0<Unit> {
    override fun invoke() {
        when (mode) {
            0 -> {
                // The pending hide job is cancelled before showing the controls, so an earlier
                // timer cannot hide them right after this click.
                val job = hideControlsJob.value as kotlinx.coroutines.Job?
                if (job != null) {
                    job.cancel(null)
                }
                isControlsVisible.value = true
                playerClickListener.onScreenClick.invoke()
            }
            else -> {
                // In this mode the listener sees the click before the controls state changes.
                playerClickListener.onScreenClick.invoke()
                val job = hideControlsJob.value as kotlinx.coroutines.Job?
                if (job != null) {
                    job.cancel(null)
                }
                isControlsVisible.value = true
            }
        }
    }
}

/*
 * Stores every argument of one ActionBar.ProgressTimer call as fields; invoke supplies only the
 * new Composer and leaves its changed argument unused.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.paywall.timer

import n20.ActionBar
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

// Restart lambda: re-invokes the timer composable with the captured arguments.
class TimerCompletionLambda(
    val requestCode: Int,
    val payload: Any?,
    val progressFraction: Float,
    val timerState: TimerState,
    val onProgressEmit: (Float) -> Unit,
    val onSuccessfulCompletion: () -> Unit,
    val flagBits: Int,
    val extraFlags: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // The flags come from flagBits with its lowest bit set before updateChangedFlags;
        // extraFlags passes through as captured.
        ActionBar.ProgressTimer(
            requestCode,
            payload,
            progressFraction,
            timerState,
            onProgressEmit,
            onSuccessfulCompletion,
            composer,
            updateChangedFlags(flagBits or 1),
            extraFlags
        )
    }
}

/*
 * Classifies one pointer gesture from its first down to its release. Through the four callbacks it
 * reports a long hold, a quick tap on the left or right side, and the end of every gesture.
 */
package app.paywall.timer

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventTimeoutCancellationException
import androidx.compose.ui.input.pointer.PointerInputChange
import gestures.awaitUp
import gestures.tapSide

internal class TimedRetryLambda(
    val onFirstAttempt: () -> Unit,
    val onLeft: () -> Unit,
    val onRight: () -> Unit,
    val onDone: () -> Unit
) {
    suspend operator fun AwaitPointerEventScope.invoke() {
        val localIntCounter = awaitFirstDown()

        val currentCounter: PointerInputChange? = try {
            // If no release arrives within the platform's long-press timeout, withTimeout throws
            // and the hold branch below runs.
            val endSessionTime = viewConfiguration.longPressTimeoutMillis
            val lambda = CollectLambda()
            withTimeout(endSessionTime) { with(lambda) { invoke() } }
        } catch (e: PointerEventTimeoutCancellationException) {
            // Pointer held past the timeout: report it, then wait for the release.
            onFirstAttempt()
            awaitUp()
        }

        if (currentCounter != null) {
            // Example: a down at 1000 ms and an up at 1080 ms give 80, which is short enough; a
            // null release skips the side check.
            val elapsed = currentCounter.uptimeMillis - localIntCounter.uptimeMillis
            // Only a short tap that starts and ends on the same side counts.
            if (elapsed <= 100L) {
                val leftFinger = tapSide(localIntCounter.position)
                val rightFinger = tapSide(currentCounter.position)
                if (leftFinger != TapSide.INVALID && leftFinger == rightFinger) {
                    if (leftFinger == TapSide.LEFT) {
                        onLeft()
                    } else {
                        onRight()
                    }
                }
            }
        }
        // Runs after every gesture, whether it was a tap, a hold or neither.
        onDone()
    }
}

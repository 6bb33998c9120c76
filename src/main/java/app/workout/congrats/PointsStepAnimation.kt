/*
 * Holds two private helpers for a points step. One is a composable that shows a 32 dp PointsView,
 * using animationDuration as its start delay; the other is a suspend function that plays haptic
 * pulses.
 */
package app.workout.congrats

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.delay
import app.paywall.ui2.PointsView

/**
 * Defines a user points animation.
 */
@Composable
private fun PointsStepAnimation(
    topOffsets: Int,
    animationDuration: Long,
    pointsDestination: State<Int>,
    modifier: Modifier = Modifier,
) {
    // End padding is 8 dp only when topOffsets is 0.
    PointsView(
        modifier = modifier.padding(end = if (topOffsets == 0) 8.dp else 0.dp),
        startDelayMillis = animationDuration,
        points = pointsDestination,
        pointsViewSize = 32.dp,
    )
}

/**
 * Pulses the haptic feedback four times, 80 ms apart, unless [points] already equals [target].
 */
private suspend fun playPointsHaptics(
    target: Int,
    points: State<Int>,
    hapticFeedback: HapticFeedback,
) {
    // The comparison uses the state's current value. Because a delay also follows the last pulse,
    // the function suspends for about 320 ms in all.
    if (points.value == target) return
    repeat(4) {
        hapticFeedback.performHapticFeedback(HapticFeedbackType.LongPress)
        delay(80)
    }
}

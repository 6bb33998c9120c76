package quizbutton.style

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Stroke of the loading indicator drawn inside a quiz button: its width and its cap, given as the
 * StrokeCap ordinal (0 butt, 1 round, 2 square).
 */
@Immutable
data class IndicatorStyle(
    val strokeWidth: Dp = 4.dp,
    val cap: Int = 2,
) {
    val strokeCap: StrokeCap
        get() = when (cap) {
            0 -> StrokeCap.Butt
            1 -> StrokeCap.Round
            else -> StrokeCap.Square
        }
}

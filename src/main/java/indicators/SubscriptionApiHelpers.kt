package indicators

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import home.composeIn

/**
 * The page indicators in the compiled form their restart lambda (app.ui.components.RotationComposableWrapper)
 * calls: [count] dots of [dotSize] dp in the packed [color], [spacing] apart, the one at the [current] state's
 * index drawn full and the others faded.
 */
object SubscriptionApiHelpers {
    /** The dots centred across the full width. */
    @JvmStatic
    fun RotatingIndicator(
        modifier: Modifier,
        color: Long,
        dotSize: Float,
        count: Int,
        spacing: Arrangement.HorizontalOrVertical,
        current: State<*>,
        composer: Composer,
        changed: Int,
        changed1: Int,
    ) {
        composeIn(composer) {
            Box(modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
                Dots(Modifier, color, dotSize, count, spacing, current)
            }
        }
    }

    /** The dots alone, as wide as they are. */
    @JvmStatic
    fun RotatingIndicatorCompact(
        modifier: Modifier,
        color: Long,
        dotSize: Float,
        count: Int,
        spacing: Arrangement.HorizontalOrVertical,
        current: State<*>,
        composer: Composer,
        changed: Int,
        changed1: Int,
    ) {
        composeIn(composer) {
            Dots(modifier, color, dotSize, count, spacing, current)
        }
    }

    @Composable
    private fun Dots(
        modifier: Modifier,
        color: Long,
        dotSize: Float,
        count: Int,
        spacing: Arrangement.HorizontalOrVertical,
        current: State<*>,
    ) {
        val dotColor = Color(color.toULong())
        val index = (current.value as? Number)?.toInt() ?: 0
        Row(modifier, horizontalArrangement = spacing, verticalAlignment = Alignment.CenterVertically) {
            repeat(count) { i ->
                Box(
                    Modifier.size(dotSize.dp)
                        .background(if (count > 0 && i == Math.floorMod(index, count)) dotColor else dotColor.copy(alpha = 0.3f), CircleShape),
                )
            }
        }
    }
}

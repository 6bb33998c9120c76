package gestures

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import app.paywall.timer.TapSide

/**
 * The half of this pointer area that [position] falls in: LEFT or RIGHT of the middle, INVALID
 * outside the area.
 */
internal fun AwaitPointerEventScope.tapSide(position: Offset): TapSide = when {
    position.x < 0f || position.y < 0f || position.x > size.width || position.y > size.height -> TapSide.INVALID
    position.x < size.width / 2f -> TapSide.LEFT
    else -> TapSide.RIGHT
}

package lambdas

import androidx.compose.ui.graphics.Brush
import kotlin.collections.listOf
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size

/**
 * Draws a vertical gradient of height [scale] directly above the drawn area,
 * fading into [primary] at [alpha].
 */
class GradientDrawLambda(
  val primary: Long,
  val scale: Float,
) : Function1<DrawScope, Unit> {
  /**
   * Fixed opacity of the bottom gradient stop; the top stop is fully transparent.
   */
  val alpha: Float = 0.9f

  override fun invoke(p1: DrawScope) {
    val colors = listOf(
      Color.Transparent,
      Color(primary.toULong()).copy(alpha = alpha),
    )
    val height = scale
    // Negative offset places the rectangle above the drawing bounds, e.g. scale 40f draws from y =
    // -40 to y = 0.
    val top = -height
    // Width follows the current draw size, so the fade spans the whole drawn width.
    p1.drawRect(
      Brush.verticalGradient(colors, top, 0.0f),
      Offset(0.0f, top),
      Size(p1.size.width, height),
    )
  }
}

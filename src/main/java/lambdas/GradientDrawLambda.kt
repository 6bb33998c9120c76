package lambdas

import brushes.GoalParser
import kotlin.collections.listOf
import drawing.DrawBehindScope
import geometry.DurationPacked
import graphics.ColorStop
import runtime.ComposeHelpers

/**
 * Draws a vertical gradient of height [scale] directly above the drawn area,
 * fading into [primary] at [alpha].
 */
class GradientDrawLambda(
  val primary: Long,
  val scale: Float,
) : Function1<DrawBehindScope, Unit> {
  /**
   * Fixed opacity of the bottom gradient stop; the top stop is fully transparent.
   */
  val alpha: Float = 0.9f

  override fun invoke(p1: DrawBehindScope) {
    val colors = listOf(
      ColorStop(ColorStop.Transparent),
      ColorStop(ColorStop.copyWithAlpha(primary, alpha)),
    )
    val height = scale
    // Negative offset places the rectangle above the drawing bounds, e.g. scale 40f draws from y =
    // -40 to y = 0.
    val top = -height
    // Width follows the current draw size, so the fade spans the whole drawn width.
    DrawBehindScope.drawRect(
      p1,
      GoalParser.pulseDuration(colors, top, 0.0f, 8),
      ComposeHelpers.offsetOf(0.0f, top),
      ComposeHelpers.sizeOf(DurationPacked.width(p1.size), height),
      0.0f,
      null,
      0,
      120,
    )
  }
}

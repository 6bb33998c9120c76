package planselector

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp

/**
 * The edge drawn behind the plan's meal plan header (app.screen.ComposeLambda's kind 4, while the header is
 * collapsed): a [color] outline whose corners are [corner] dp round, as the header's top corners are. Kind 0 is
 * the one its caller makes.
 */
class EdgeDrawLambda(private val corner: Float, private val kind: Int, private val color: Color) : (Any?) -> Unit {
    override fun invoke(scope: Any?) {
        check(kind == 0) { "No edge of kind $kind" }
        with(scope as DrawScope) {
            val radius = corner.dp.toPx()
            drawRoundRect(color, cornerRadius = CornerRadius(radius, radius), style = Stroke(2.dp.toPx()))
        }
    }
}

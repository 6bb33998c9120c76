/*
 * Measures the single child with the incoming constraints and places it at the origin, but reports
 * a layout as wide as the child and as tall as the padding alone.
 */
package app.effects

import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp

internal class ShadowLayoutMeasurePolicy(private val paddingDp: Dp) : Function3<MeasureScope, Measurable, Constraints, MeasureResult> {

    override fun invoke(
        measureScope: MeasureScope,
        measurable: Measurable,
        constraints: Constraints
    ): MeasureResult {
        // Fractions are dropped: 3.5.dp at density 2 gives 7 px, and 3.3.dp gives 6 px.
        val paddingPx = measureScope.run {
            paddingDp.toPx()
        }.toInt()
        val placeable = measurable.measure(constraints)
        return measureScope.layout(placeable.width, paddingPx) {
            placeable.place(0, 0)
        }
    }
}

/*
 * Measures every child at its natural size and sizes the layout to the first child, or 0×0 when
 * there are no children. Placement is then handed to PlaceLayoutBlock. Mode 0 passes the layout
 * width and height to PlaceLayoutBlock in swapped order, and any other mode passes height then
 * width, matching that class's parameter names.
 */
package app.bodymap

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints


class CyclePhaseMeasurePolicy(
    private val compact: Boolean,
    private val mode: Int,
) : MeasurePolicy {

    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult {
        val placeables = measurables.map {
            // Clearing the minimums keeps the labels from being stretched to the parent's minimum
            // size.
            it.measure(constraints.copy(minWidth = 0, minHeight = 0))
        }
        val basePlaceable = placeables.firstOrNull()
        val layoutHeight = basePlaceable?.height ?: 0
        val layoutWidth = basePlaceable?.width ?: 0

        return when (mode) {
            0 -> layout(
                layoutWidth,
                layoutHeight,
                placementBlock = PlaceLayoutBlock(placeables, layoutWidth, this, layoutHeight, compact, 0)
            )

            else -> layout(
                layoutWidth,
                layoutHeight,
                placementBlock = PlaceLayoutBlock(placeables, layoutHeight, this, layoutWidth, compact, 1)
            )
        }
    }
}

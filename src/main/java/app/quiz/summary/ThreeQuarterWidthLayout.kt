/*
 * Works like HalfWidthLayout but at three quarters of the maximum width. Each child's width is
 * capped at that value and its height at its minimum intrinsic height there. The first two
 * placeables then go to PlaceablePairPlacement, with 0 as the last argument instead of 1.
 */
package app.quiz.summary

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import kotlin.math.roundToInt

object ThreeQuarterWidthLayout : MeasurePolicy {
    /**
     * The width is rounded, so a maxWidth of 1001 gives 750.75, which becomes 751 px.
     */
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        // Each child gets three quarters of the available width and its intrinsic height at that width
        val placeables = measurables.map { measurable ->
            measurable.measure(
                Constraints(
                    0,
                    (constraints.maxWidth * 0.75).roundToInt(),
                    0,
                    measurable.minIntrinsicHeight((constraints.maxWidth * 0.75).roundToInt())
                )
            )
        }
        // Throws NoSuchElementException when there are no children, and the second placeable is
        // null with only one child.
        val first = placeables.first()
        val second = placeables.getOrNull(1)
        return layout(
            constraints.minWidth,
            constraints.minHeight,
            placementBlock = PlaceablePairPlacement(first, constraints, this, second, 0)
        )
    }
}

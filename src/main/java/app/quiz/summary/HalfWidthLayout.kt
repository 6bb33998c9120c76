/*
 * Measures every child with its width capped at half the incoming maximum width and its height
 * capped at its minimum intrinsic height for that width. The first two placeables then go to
 * PlaceablePairPlacement, and the layout reports the constraints' minimum size as its own.
 */
package app.quiz.summary

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints

object HalfWidthLayout : MeasurePolicy {
    /**
     * The division is integer division, so a maxWidth of 999 gives each child at most 499 px.
     */
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        // Each child gets half of the available width and its intrinsic height at that width
        val placeables = measurables.map { measurable ->
            measurable.measure(
                Constraints(
                    0,
                    constraints.maxWidth / 2,
                    0,
                    measurable.minIntrinsicHeight(constraints.maxWidth / 2)
                )
            )
        }
        // Throws NoSuchElementException when there are no children. The second placeable is null
        // when there is only one child, and any children beyond two are measured but not passed
        // on.
        val first = placeables.first()
        val second = placeables.getOrNull(1)
        return layout(
            constraints.minWidth,
            constraints.minHeight,
            placementBlock = PlaceablePairPlacement(first, constraints, this, second, 1)
        )
    }
}

package app.quiz.summary

import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints

/**
 * Places the pair that [HalfWidthLayout] (mode 1) and [ThreeQuarterWidthLayout] (mode 0) measured:
 * [first] at the top start, [second], if any, at the bottom, beside [first] in mode 1 and at the
 * end of the layout's width in mode 0.
 */
class PlaceablePairPlacement(
    private val first: Placeable,
    private val constraints: Constraints,
    private val scope: MeasureScope,
    private val second: Placeable?,
    private val mode: Int,
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(placementScope: Placeable.PlacementScope) {
        with(placementScope) {
            first.placeRelative(0, 0)
            second?.let {
                val x = if (mode == 1) first.width else constraints.minWidth - it.width
                it.placeRelative(x, constraints.minHeight - it.height)
            }
        }
    }
}

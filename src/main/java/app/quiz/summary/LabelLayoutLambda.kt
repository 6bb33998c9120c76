/*
 * Places an optional label and an optional icon around the horizontal center of the constraints,
 * as a layout's placement block. Mode 0 shifts the label 10 dp right and puts the icon 30 dp left
 * of center. Any other mode doubles these to 20 dp and 60 dp. The icon always sits 20 dp down and
 * the label at the top.
 */
package app.quiz.summary

import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp

class LabelLayoutLambda(
    val label: Placeable?,
    val constraints: Constraints,
    val density: MeasureScope,
    val icon: Placeable?,
    val mode: Int
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(placementScope: Placeable.PlacementScope) {
        when (mode) {
            0 -> {
                if (label != null) {
                    // Сдвиг влево от центра на ширину текста, но не меньше нуля
                    val centerX = (constraints.maxWidth / 2 - label.width).takeIf { it >= 0 } ?: 0
                    with(placementScope) {
                        label.place(with(density) { 10.dp.roundToPx() } + centerX, 0)
                    }
                }
                if (icon != null) {
                    // The icon position is not clamped: maxWidth 100 px at density 3 gives 50 - 90
                    // = -40 px, left of the edge.
                    val iconX = constraints.maxWidth / 2 - with(density) { 30.dp.roundToPx() }
                    with(placementScope) {
                        icon.place(iconX, with(density) { 20.dp.roundToPx() })
                    }
                }
            }
            else -> {
                if (label != null) {
                    // Сдвиг влево от центра на ширину текста, но не меньше нуля
                    val centerX = (constraints.maxWidth / 2 - label.width).takeIf { it >= 0 } ?: 0
                    with(placementScope) {
                        label.place(with(density) { 20.dp.roundToPx() } + centerX, 0)
                    }
                }
                if (icon != null) {
                    val iconX = constraints.maxWidth / 2 - with(density) { 60.dp.roundToPx() }
                    with(placementScope) {
                        icon.place(iconX, with(density) { 20.dp.roundToPx() })
                    }
                }
            }
        }
    }
}

package app.state

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.boundsInParent
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import app.bodymap.BodyArea

/**
 * The body map's button measure (case 18 of the merged layout callbacks): keeps the widest button
 * measured so far in [maxButtonWidth], so every button can share its width, and records where
 * [area]'s button starts, at the middle of its height, as the area's button offset.
 */
class StateLambda(
    val density: Density,
    val area: BodyArea,
    val maxButtonWidth: MutableState<Dp>,
    val caseIndex: Int
) : (LayoutCoordinates) -> Unit {

    override fun invoke(coordinates: LayoutCoordinates) {
        val width = with(density) { coordinates.size.width.toDp() }
        // Only ever grows.
        maxButtonWidth.value = maxOf(width, maxButtonWidth.value)
        val bounds = coordinates.boundsInParent()
        area.buttonOffset.value = Offset(bounds.left, bounds.top + bounds.height / 2f)
    }
}

/*
 * Pushes layout changes into a ComposeHostNode. Kind 0 turns positioning coordinates into the
 * parent's window bounds; any other kind stores a new parent size. Both then call refreshPosition.
 */
package app.layout2

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import kotlin.jvm.internal.Lambda
import kotlin.math.roundToInt

class StateUpdater(
    private val state: ComposeHostNode,
    private val kind: Int
) : Lambda<Unit>(1), Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                // Uses the parent's coordinates, not this node's; the !! throws if there is no
                // parent.
                val coords = (p1 as LayoutCoordinates).parentLayoutCoordinates!!
                val size = coords.size
                val windowOffset = coords.localToWindow(Offset.Zero)
                // Example: window offset (10.4, 20.6) with size 100x50 gives position (10, 21) and
                // rect (10, 21, 110, 71).
                val position = IntOffset(windowOffset.x.roundToInt(), windowOffset.y.roundToInt())
                val rect = IntRect(
                    position.x,
                    position.y,
                    size.width + position.x,
                    size.height + position.y
                )
                state.parentBounds.value = rect
                state.refreshPosition()
            }
            else -> {
                val size = p1 as IntSize
                state.parentSize.value = size
                state.refreshPosition()
            }
        }
    }
}

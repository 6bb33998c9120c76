package app.ui.components

import androidx.compose.ui.layout.Placeable.PlacementScope as a1_2
import androidx.compose.ui.layout.Placeable as b1_2

/**
 * Placement block for a single [placeable]; [placementStrategy] picks the placement call
 * and offsets used.
 */
class PlacementBlock(
    val placementStrategy: Int,
    val placeable: b1_2,
) : Function1<a1_2, Unit> {

    /**
     * Strategies 0 to 2 place at the origin through `d`, 3 uses `g`, and any other value takes the
     * centring-offset branch.
     */
    override fun invoke(scope: a1_2) {
        when (placementStrategy) {
            0 -> with(scope) { placeable.place(0, 0) }
            1 -> with(scope) { placeable.place(0, 0) }
            2 -> with(scope) { placeable.place(0, 0) }
            3 -> with(scope) { placeable.placeRelative(0, 0) }
            else -> {
                // shifts the placeable by half the difference between its two dimensions
                val whole = placeable.width / 2
                // Integer halves truncate. With d = 100 and e = 60, whole = 50 and halfh = 30, so
                // the placeable is offset by (-20, 20). The two offsets are always opposite in
                // sign.
                val halfh = placeable.height / 2
                with(scope) { placeable.place(-(whole - halfh), -(halfh - whole)) }
            }
        }
    }
}

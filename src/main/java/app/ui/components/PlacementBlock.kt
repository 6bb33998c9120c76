package app.ui.components

import c2.a1_2
import c2.b1_2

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
            0 -> a1_2.d(scope, placeable, 0, 0)
            1 -> a1_2.d(scope, placeable, 0, 0)
            2 -> a1_2.d(scope, placeable, 0, 0)
            3 -> a1_2.g(scope, placeable, 0, 0)
            else -> {
                // shifts the placeable by half the difference between its two dimensions
                val whole = placeable.d / 2
                // Integer halves truncate. With d = 100 and e = 60, whole = 50 and halfh = 30, so
                // the placeable is offset by (-20, 20). The two offsets are always opposite in
                // sign.
                val halfh = placeable.e / 2
                a1_2.d(scope, placeable, -(whole - halfh), -(halfh - whole))
            }
        }
    }
}

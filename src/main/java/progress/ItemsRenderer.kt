/*
 * Holds the arguments for one of three composables and calls that composable again when invoked
 * with a Composer. The private constructor stores everything untyped. The first public constructor
 * fixes kind to 0, the error dialog. The second takes kind explicitly: 1 for the wheel picker, any
 * other value for the item grid. invoke casts each field back to the type its branch expects.
 */
package progress

import androidx.compose.runtime.Composer
import dialogs.ProgressErrorDialog
import grid.renderItemGrid
import itembuilder.ItemBuilder
import picker.wheelPicker
import app.state5.AnimationState
import app.state5.ErrorState
import app.onboarding.ui.LazyScrollState
import modifier.Modifier2
import app.picker.WheelState

// kind selects which composable is invoked again with the captured arguments.
class ItemsRenderer private constructor(
    val kind: Int,
    val sideBitmask: Int,
    val pickConfig: Any?,
    val seed: Any?,
    val coolDown: Any?,
    val blockedUntil: Function<*>,
    val flashBitmask: Int,
    val tintBitmask: Int
) : Function2<Composer?, Int?, Unit> {

    /**
     * Fields keep shared names across kinds, so here seed holds the ErrorState and pickConfig the
     * optional AnimationState.
     */
    constructor(
        sideBitmask: Int,
        seed: ErrorState,
        pickConfig: AnimationState?,
        coolDown: Function0<Unit>,
        blockedUntil: Function0<Unit>,
        flashBitmask: Int,
        tintBitmask: Int
    ) : this(0, sideBitmask, pickConfig, seed, coolDown, blockedUntil, flashBitmask, tintBitmask)

    constructor(
        seed: Modifier2,
        sideBitmask: Int,
        pickConfig: Any?,
        coolDown: List<Any?>,
        blockedUntil: ItemBuilder,
        flashBitmask: Int,
        tintBitmask: Int,
        kind: Int
    ) : this(kind, sideBitmask, pickConfig, seed, coolDown, blockedUntil, flashBitmask, tintBitmask)

    /**
     * Every branch forwards the received Composer and sets the lowest bit of flashBitmask before
     * passing it through x0.t_2.I0.
     */
    override fun invoke(p1: Composer?, p2: Int?) {
        when (kind) {
            0 -> ProgressErrorDialog(
                sideBitmask,
                seed as ErrorState,
                pickConfig as AnimationState?,
                coolDown as Function0<Unit>,
                blockedUntil as Function0<Unit>,
                p1,
                x0.t_2.I0(flashBitmask or 1),
                tintBitmask
            )
            // Kind 1 needs pickConfig to be a WheelState and the grid branch needs a
            // LazyScrollState. A mismatched constructor argument fails here with
            // ClassCastException, not at construction.
            1 -> wheelPicker(
                seed as Modifier2,
                sideBitmask,
                pickConfig as WheelState,
                coolDown as List<Any?>,
                blockedUntil as ItemBuilder,
                p1,
                x0.t_2.I0(flashBitmask or 1),
                tintBitmask
            )
            else -> renderItemGrid(
                seed as Modifier2,
                sideBitmask,
                pickConfig as LazyScrollState,
                coolDown as List<Any?>,
                blockedUntil as ItemBuilder,
                p1,
                x0.t_2.I0(flashBitmask or 1),
                tintBitmask
            )
        }
    }
}

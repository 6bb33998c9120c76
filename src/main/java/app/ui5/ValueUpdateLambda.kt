/*
 * A Function2 whose behavior is chosen by kind. Kinds 0 and 1 pack two offsets into the shared
 * MutableState. Any other kind acts as a composable body that either skips or passes the state to
 * Failures.fail.
 */
package app.ui5

import Failures
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import app.geometry.Offset
import app.graphics.PackedOffset

class ValueUpdateLambda(val kind: Int, val state: MutableState<PackedOffset>) :
    Function2<@ParameterName(name = "arg1") Any?, @ParameterName(name = "arg2") Any?, Unit> {
    override fun invoke(arg1: Any?, arg2: Any?) {
        when (kind) {
            0 -> {
                updateOffset(arg1 as Offset, arg2 as Offset)
                return Unit
            }
            1 -> {
                updateOffset(arg1 as Offset, arg2 as Offset)
                return Unit
            }
            else -> {
                // Composable variant: skips while nothing changed, otherwise fails with the captured state
                val composer: Composer = arg1 as Composer
                // (changed and 0xb) == 2 means no inputs changed, so changed = 2 with a skipping
                // composer skips, while changed = 3 falls through.
                if ((arg2 as Number).toInt() and 0xb == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return Unit
                }
                Failures.fail(state)
            }
        }
    }

    fun updateOffset(origin: Offset, offset: Offset) {
        // Writing state.value notifies every Compose reader of this state.
        state.value = PackedOffset(OffsetPacking.pack(origin, offset))
    }
}

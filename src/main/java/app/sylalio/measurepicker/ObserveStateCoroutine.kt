/*
 * Collects a snapshotFlow built from wheelState and 2, handing each value, cast to Int, to
 * onResult.
 */
package app.sylalio.measurepicker

import androidx.compose.runtime.snapshotFlow
import app.picker.WheelState
import ui.wheel.WheelStateSupplier

suspend fun observeState(
    wheelState: WheelState,
    onResult: (Int) -> Unit
) {
    snapshotFlow(WheelStateSupplier(wheelState, 2)).collect { action ->
        onResult(action as Int)
    }
}

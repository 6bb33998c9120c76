/*
 * Collects a snapshotFlow built from wheelState and 3, passing each emitted value, cast to Int, to
 * onResult.
 */
package app.sylalio.measurepicker

import androidx.compose.runtime.snapshotFlow
import app.picker.WheelState
import ui.wheel.WheelStateSupplier

suspend fun observeHeight(
    wheelState: WheelState,
    onResult: (Int) -> Unit
) {
    snapshotFlow(WheelStateSupplier(wheelState, 3)).collect { action ->
        onResult(action as Int)
    }
}

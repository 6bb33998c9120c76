/*
 * Watches picker wheel state through snapshotFlow and passes each emitted value to onChange
 * through FunctionCollector.
 */
package app.picker

import app.ui3.ActionCallbackLambda
import app.sylalio.measurepicker.FunctionCollector
import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.snapshotFlow

class PickerSnapCollector(
    private val pickerState: WheelState,
    private val lazyListState: WheelState,
    private val snapState: WheelState,
    private val scrollState: WheelState,
    private val onChange: Function1<Int, Unit>,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        // snapshotFlow reruns the ActionCallbackLambda block when snapshot state it reads changes
        // and emits only results that differ from the last one; collect stays suspended while the
        // flow runs.
        snapshotFlow(
            ActionCallbackLambda(
                pickerState,
                lazyListState,
                snapState,
                scrollState,
                15
            )
        )
            .collect(FunctionCollector(onChange, 2))
    }
}

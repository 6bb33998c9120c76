/*
 * A suspending block for a LaunchedEffect that turns the slider's float state into whole-number
 * strings. It reports each distinct rounded value to `onValueSelected`. Every change after the
 * first one also triggers a haptic tick.
 */
package app.onboarding.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlin.math.roundToInt

class SelectionCollector(
    private val onValueSelected: (String) -> Unit,
    private val selectedState: MutableState<Float>,
    private val valueHolder: HapticFeedback,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // `launchIn` starts collecting and returns at once, so the collection lives as long as the
        // scope. For example, moving from 3.2 to 3.4 rounds to 3 both times and reports nothing
        // new. Moving on to 3.6 reports "4" and vibrates.
        snapshotFlow { selectedState.value }
            .map { it.roundToInt() }
            .distinctUntilChanged()
            .map { it.toString() }
            .onEach(onValueSelected)
            // the initial value is reported without haptic feedback
            .drop(1)
            .onEach { valueHolder.performHapticFeedback(HapticFeedbackType.TextHandleMove) }
            .launchIn(scope)
    }
}

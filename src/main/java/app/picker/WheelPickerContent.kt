/*
 * A composable content lambda that holds every argument of one WheelPicker call and repeats that
 * call when it is invoked with a composer. The two wheels' values and index, the model, the change
 * and scroll callbacks and the item and type builders pass through unchanged. Only the changed
 * flags are adjusted, and the changed argument that invoke receives is not used.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.picker

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import wheel.WheelPicker

internal class WheelPickerContent(
    private val scope: Modifier,
    private val firstValue: Int,
    private val dayOfWeek: Int,
    private val secondValue: Int,
    private val secondWheelIndex: Int,
    private val wheelModel: WheelModel,
    private val onFirstTypeChanged: () -> Unit,
    private val onSecondTypeChanged: () -> Unit,
    private val onFirstValueChanged: (Any?, Any?) -> Unit,
    private val onSecondValueChanged: (Any?, Any?) -> Unit,
    private val isScrollInProgress: (Any?) -> Unit,
    private val itemBuilder: @Composable BoxScope.(String, Int) -> Unit,
    private val typeBuilder: @Composable BoxScope.(String, Int) -> Unit,
    private val changedFlags: Int,
    private val changedFlags2: Int,
    private val changedFlags3: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        val compose: Composer = composer
        // The first flag word gets its lowest bit set before updateChangedFlags. The second only
        // passes through updateChangedFlags, and the third goes in as stored.
        WheelPicker(
            scope,
            firstValue,
            dayOfWeek,
            secondValue,
            secondWheelIndex,
            wheelModel,
            onFirstTypeChanged,
            onSecondTypeChanged,
            onFirstValueChanged,
            onSecondValueChanged,
            isScrollInProgress,
            itemBuilder,
            typeBuilder,
            compose,
            updateChangedFlags(changedFlags or 1),
            updateChangedFlags(changedFlags2),
            changedFlags3
        )
    }
}

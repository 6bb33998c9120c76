/*
 * Composable lambda that shows FileUtils.HeightPicker with the captured value lists, selected
 * indexes, unit-system picker state and values, and the two selection callbacks.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.onboarding.ui

import promo.config.FileUtils
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2

class UnitPickerContent(
    val ftValues: List<Any>,
    val ftSelectedIndex: Int,
    val inValues: List<Any>,
    val inSelectedIndex: Int,
    val unitSystemState: PickerState,
    val unitSystemValues: List<Any>,
    val onFtSelected: Function1<Any, Unit>,
    val onInSelected: Function1<Any, Unit>,
    val updateFlags: Int
) : Function2<androidx.compose.runtime.Composer, Int, Unit> {
    override fun invoke(p1: androidx.compose.runtime.Composer, p2: Int) {
        val ftValuesValue = ftValues
        val ftIndex = ftSelectedIndex
        val inValuesValue = inValues
        val inIndex = inSelectedIndex
        val stateValue = unitSystemState
        val unitValues = unitSystemValues
        val ftHandler = onFtSelected
        val inHandler = onInSelected

        val composer = p1

        // Arguments keep HeightPicker's order: the ft list and index, then the in list and index,
        // then the unit-system state and values, then the handlers. The incoming p2 is ignored,
        // and the stored updateFlags with the lowest bit set go through updateChangedFlags
        // instead.
        FileUtils.HeightPicker(
            ftValuesValue,
            ftIndex,
            inValuesValue,
            inIndex,
            stateValue,
            unitValues,
            ftHandler,
            inHandler,
            composer,
            androidx.compose.runtime.updateChangedFlags(updateFlags or 1)
        )
    }
}

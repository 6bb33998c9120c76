package pickers

import androidx.compose.runtime.Composer
import app.onboarding.ui.LazyScrollState

/**
 * A value wheel beside the unit-system wheel (app.ui3.ContentLambda2's kind 12): CentimeterPicker's, [values] with
 * the one at [selectedIndex] marked, a pick handed to [onSelected].
 */
@Suppress("UNCHECKED_CAST")
fun pickerRow(
    values: List<Any?>,
    selectedIndex: Int,
    unitSystemState: LazyScrollState,
    unitSystems: List<Any?>,
    onSelected: (Any?) -> Unit,
    composer: Composer?,
    changed: Int,
) = CentimeterPicker(values as List<Int>, selectedIndex, unitSystemState, unitSystems as List<Int>, onSelected, composer!!, changed)

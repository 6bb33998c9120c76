package pickers

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import app.onboarding.ui.LazyScrollState
import home.composeIn
import androidx.compose.runtime.rememberCoroutineScope
import kotlinx.coroutines.launch

/**
 * The height picker in centimetres, run by app.onboarding.ui.AnimatedHeightContent with an explicit
 * Composer: a wheel of the centimetre [values], the one at [selectedIndex] marked, and the unit-system
 * wheel ([unitSystems], scrolled and snapped by [unitSystemState]). Picking a value hands it to
 * [onSelected].
 */
fun CentimeterPicker(
    values: List<Int>,
    selectedIndex: Int,
    unitSystemState: LazyScrollState,
    unitSystems: List<Int>,
    onSelected: (Int) -> Unit,
    composer: Composer,
    changed: Int,
) = composeIn(composer) {
    Row(horizontalArrangement = Arrangement.Center, verticalAlignment = Alignment.CenterVertically) {
        WeightPickers.Wheel(values.map { it.toString() }, selectedIndex) { onSelected(values[it]) }
        UnitSystemWheel(unitSystemState, unitSystems)
    }
}

/**
 * The height picker in feet and inches: a wheel of [ftValues] and one of [inchValues], the ones at
 * [selectedFt] and [selectedIn] marked, and the unit-system wheel. Picking a foot or inch value hands
 * it to [onFtSelected] or [onInSelected].
 */
fun FeetPicker(
    ftValues: List<Int>,
    selectedFt: Int,
    inchValues: List<Int>,
    selectedIn: Int,
    unitSystemState: LazyScrollState,
    unitSystems: List<Int>,
    onFtSelected: (Int) -> Unit,
    onInSelected: (Any?) -> Unit,
    composer: Composer,
    changed: Int,
) = composeIn(composer) {
    Row(horizontalArrangement = Arrangement.Center, verticalAlignment = Alignment.CenterVertically) {
        WeightPickers.Wheel(ftValues.map { it.toString() }, selectedFt) { onFtSelected(ftValues[it]) }
        WeightPickers.Wheel(inchValues.map { it.toString() }, selectedIn) { onInSelected(inchValues[it]) }
        UnitSystemWheel(unitSystemState, unitSystems)
    }
}

@androidx.compose.runtime.Composable
private fun UnitSystemWheel(unitSystemState: LazyScrollState, unitSystems: List<Int>) {
    // The unit system is the one the wheel snaps to: a press scrolls to it.
    val scope = rememberCoroutineScope()
    WeightPickers.Wheel(
        unitSystems.map { it.toString() },
        unitSystemState.lazyListState.firstVisibleItemIndex,
        unitSystemState.lazyListState,
        unitSystemState.flingBehavior,
    ) { scope.launch { unitSystemState.lazyListState.animateScrollToItem(it) } }
}

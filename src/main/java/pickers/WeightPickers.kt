package pickers

import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.onboarding.ui.LazyScrollState
import app.picker2.WeightPickerState
import kotlin.math.roundToInt
import units.UnitSystem
import units.Weight
import home.composeIn

/**
 * The weight picker's two layouts, run by app.picker2.PickerComposable with an explicit Composer:
 * a wheel of whole kilograms (or pounds), a wheel of tenths and the unit-system wheel. Picking a value
 * sets the state's weight in grams and the whole value of that unit.
 */
object WeightPickers {
    private const val GRAMS_PER_KG = 1000.0

    fun kgPicker(
        state: WeightPickerState,
        unitSystemState: LazyScrollState,
        unitSystems: List<UnitSystem>,
        kgValues: IntRange,
        kgFractions: IntRange,
        composer: Composer,
        changed: Int,
    ) = composeIn(composer) {
        WeightWheels(state, unitSystemState, unitSystems, kgValues, kgFractions, GRAMS_PER_KG)
    }

    fun lbPicker(
        state: WeightPickerState,
        unitSystemState: LazyScrollState,
        unitSystems: List<UnitSystem>,
        lbValues: IntRange,
        lbFractions: IntRange,
        composer: Composer,
        changed: Int,
    ) = composeIn(composer) {
        WeightWheels(state, unitSystemState, unitSystems, lbValues, lbFractions, Weight.GRAMS_PER_POUND)
    }

    @Composable
    private fun WeightWheels(
        state: WeightPickerState,
        unitSystemState: LazyScrollState,
        unitSystems: List<UnitSystem>,
        values: IntRange,
        fractions: IntRange,
        gramsPerUnit: Double,
    ) {
        val tenths = (state.weightValue.value / gramsPerUnit * 10).roundToInt()
        val whole = tenths / 10
        val fraction = tenths % 10
        val select = { newWhole: Int, newFraction: Int ->
            val grams = (newWhole + newFraction / 10.0) * gramsPerUnit
            state.weightValue.value = grams
            state.kgValue.value = (grams / GRAMS_PER_KG).toInt()
            state.lbValue.value = Weight(grams).inPounds()
            Weight.toStonesAndPounds(Weight(grams)).let {
                state.stoneValue.value = it.stones()
                state.poundValue.value = it.pounds()
            }
        }
        Row(
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Wheel(values.map { it.toString() }, values.indexOf(whole)) { select(values.elementAt(it), fraction) }
            Wheel(fractions.map { ".$it" }, fractions.indexOf(fraction)) { select(whole, fractions.elementAt(it)) }
            Wheel(
                unitSystems.map { it.id },
                unitSystems.indexOf(state.unitSystem.value),
                unitSystemState.lazyListState,
                unitSystemState.flingBehavior,
            ) { state.unitSystem.value = unitSystems[it] }
        }
    }

    @Composable
    internal fun Wheel(
        items: List<String>,
        selected: Int,
        listState: LazyListState = rememberLazyListState(maxOf(selected, 0)),
        flingBehavior: FlingBehavior = ScrollableDefaults.flingBehavior(),
        onSelect: (Int) -> Unit,
    ) {
        LazyColumn(
            modifier = Modifier.height(150.dp).width(80.dp),
            state = listState,
            flingBehavior = flingBehavior,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            itemsIndexed(items) { index, item ->
                Text(
                    text = item,
                    modifier = Modifier.clickable { onSelect(index) }.padding(8.dp),
                    fontWeight = if (index == selected) FontWeight.Bold else FontWeight.Normal,
                )
            }
        }
    }
}

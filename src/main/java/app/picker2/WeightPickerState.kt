/*
 * Holds the weight picker's observable Compose state, with every field seeded from one initial
 * weight and unit system. kgValue is whole kilograms: e.g. 72460 becomes 72.46, which is 724.6
 * after times 10, rounds to 725, goes back to 72.5 and is truncated to 72.
 */
package app.picker2

import androidx.compose.runtime.mutableStateOf
import kotlin.math.round
import units.UnitSystem
import units.Weight

class WeightPickerState(
    initialWeight: Int,
    initialUnitSystem: UnitSystem
) {
    // Grams to kilograms, rounded to one decimal and then truncated.
    internal val kgValue = mutableStateOf(
        round(initialWeight.toDouble().div(1000).times(10.0))
            .div(10.0)
            .toInt()
    )

    internal val lbValue = mutableStateOf(
        Weight(initialWeight.toDouble()).inPounds()
    )

    internal val stoneValue = mutableStateOf(
        Weight.toStonesAndPounds(Weight(initialWeight.toDouble())).stones()
    )

    internal val poundValue = mutableStateOf(
        Weight.toStonesAndPounds(Weight(initialWeight.toDouble())).pounds()
    )

    internal val weightValue = mutableStateOf(initialWeight.toDouble())

    /**
     * Written by setUnitSystem and read by WeightPickerValueProvider.
     */
    internal val unitSystem = mutableStateOf(initialUnitSystem)
}

/*
 * Writes the chosen unit system into the picker state's observable value.
 */
package app.picker2

import units.UnitSystem

internal suspend fun setUnitSystem(
    unitSystem: UnitSystem,
    state: WeightPickerState
) {
    state.unitSystem.value = unitSystem
}

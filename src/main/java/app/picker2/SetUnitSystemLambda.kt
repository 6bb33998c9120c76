package app.picker2

import units.UnitSystem

/**
 * The step of the unit picker's flow (CollectFlowAction) that sets each unit system picked on
 * [state] (setUnitSystem).
 */
class SetUnitSystemContinuation(
    private val state: WeightPickerState,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (UnitSystem) -> Unit {
    override suspend fun invoke(unitSystem: UnitSystem) = setUnitSystem(unitSystem, state)
}

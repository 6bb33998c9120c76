package app.onboarding.ui

import units.UnitSystem

/**
 * Reports the chosen unit system under the measurement system key.
 */
class UnitSystemSelectionHandler(
    val onUnitSystemSelected: (String, String) -> Unit,
    val variant: Int,
) : (UnitSystem) -> Unit {

    /**
     * Both branches send the same key and the unit system's id, so variant does not change the
     * outcome.
     */
    override fun invoke(unitSystem: UnitSystem) {
        when (variant) {
            0 -> onUnitSystemSelected("MEASUREMENT_SYSTEM_KEY", unitSystem.id)
            else -> onUnitSystemSelected("MEASUREMENT_SYSTEM_KEY", unitSystem.id)
        }
    }
}

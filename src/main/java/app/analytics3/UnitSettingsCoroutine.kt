/*
 * Turns a measurement preference into the cart view model's desired unit system value.
 */
package app.analytics3

import preferences.MeasurementSystem
import units.DesiredUnitSystem

class UnitSettingsCoroutine(@JvmField val cartViewModel: CartViewModel) : suspend (MeasurementSystem) -> Unit {
    override suspend fun invoke(measurementSystem: MeasurementSystem) {
        val unitSystem = cartViewModel.unitSystem
        // Only Metric gives Metric; any other MeasurementSystem value falls back to Imperial.
        val desiredUnitSystem = if (measurementSystem == MeasurementSystem.Metric) DesiredUnitSystem.Metric else DesiredUnitSystem.Imperial
        unitSystem.value = desiredUnitSystem
    }
}

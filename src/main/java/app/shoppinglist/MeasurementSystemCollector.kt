/*
 * Maps the preference's unit system onto the converter's and emits it: Metric stays Metric, any
 * other value becomes Imperial.
 */
package app.shoppinglist

import preferences.MeasurementSystem
import units.DesiredUnitSystem

suspend fun ShoppingListViewModel.measurementSystemCollector(measurementSystem: MeasurementSystem) {
    measurementSystemMutable.emit(
        if (measurementSystem == MeasurementSystem.Metric) {
            DesiredUnitSystem.Metric
        } else {
            DesiredUnitSystem.Imperial
        },
    )
}

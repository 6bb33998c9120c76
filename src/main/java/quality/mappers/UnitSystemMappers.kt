package quality.mappers

import preferences.MeasurementSystem
import units.DesiredUnitSystem

/** The profile's measurement system as the unit system the screens convert with. */
fun MeasurementSystem.toDomain(): DesiredUnitSystem = when (this) {
    MeasurementSystem.Metric -> DesiredUnitSystem.Metric
    MeasurementSystem.Imperial -> DesiredUnitSystem.Imperial
}

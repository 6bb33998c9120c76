package inputs

import preferences.MeasurementSystem
import units.FeetInches

/**
 * What the weight input shows: the weight in kilograms (to the tenth) and in whole pounds, the unit
 * system it is shown in, and whether it differs from what the profile holds.
 */
data class WeightInputState(
    val kilograms: Float = 0f,
    val pounds: Float = 0f,
    val measurementSystem: MeasurementSystem = MeasurementSystem.Metric,
    val isModified: Boolean = false,
)

/**
 * What the height input shows: whole centimetres and feet and inches, the unit system it is shown
 * in, and whether it is still the profile's (or the default) height, not yet edited.
 */
data class HeightInputState(
    val centimeters: Int,
    val feetInches: FeetInches,
    val measurementSystem: MeasurementSystem,
    val isUnedited: Boolean,
)

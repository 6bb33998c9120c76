/*
 * Immutable height screen snapshot: whole centimetres, a feet-and-inches value, unit system and
 * button flag.
 */
package app.height

import app.units2.FeetInchesValue
import preferences.MeasurementSystem

data class HeightScreenState(
    val heightInCm: Int,
    val heightInLb: FeetInchesValue,
    val measurementSystem: MeasurementSystem,
    val buttonEnabled: Boolean,
)

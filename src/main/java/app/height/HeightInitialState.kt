/*
 * Height screen starting values; the empty constructor gives 75.5 cm, its convertToImperial
 * result, Metric and an enabled button.
 */
package app.height

import preferences.MeasurementSystem
import util.convertToImperial

class HeightInitialState(
    val heightInCm: Float,
    val heightInLb: Float,
    val measurementSystem: MeasurementSystem,
    val buttonEnabled: Boolean,
) {
    constructor() : this(
        75.5f,
        convertToImperial(75.5f),
        MeasurementSystem.Metric,
        true,
    )
}

/*
 * Wraps a WeightValue as a MeasurementUnit, which MeasureFormatter shows in g, kg, oz or lbs.
 */
package measure

import weights.WeightValue

data class Weight(val value: WeightValue) : MeasurementUnit

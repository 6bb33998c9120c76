/*
 * Wraps a LengthValue as a MeasurementUnit, compared by value as a data class.
 */
package measure

import lengths.LengthValue

data class Length(val value: LengthValue) : MeasurementUnit

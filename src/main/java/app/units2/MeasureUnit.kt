/*
 * Converts a value by multiplying by its own converter.value and dividing by the target's. For
 * example, 2 at factor 1000 to factor 1 gives 2000.
 */
package app.units2

abstract class MeasureUnit(val converter: Length) {
    fun convertTo(value: Float, targetUnit: MeasureUnit): Float {
        val valueInStandardUnit = value * converter.value
        return valueInStandardUnit / targetUnit.converter.value
    }
}

@file:JvmName("BillingComposablesKt")

package y60

import app.units.DewPointResult
import app.units.Height

/**
 * The body mass index of a weight (held in grams) at a height in centimetres: kilograms over the
 * height in metres squared, so 70,000 g at 175 cm gives about 22.9.
 */
fun calculateBmi(weight: DewPointResult, height: Height): Float {
    val metres = (height.value / 100).toFloat()
    return weight.toKilograms() / (metres * metres)
}

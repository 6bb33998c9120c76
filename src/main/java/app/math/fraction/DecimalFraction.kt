/*
 * Holds a fixed-point number as an integer numerator over ten to the power of scale. Values are
 * compared and equated by rescaling both to the larger scale, and printed as whole and fractional
 * digits.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.math.fraction

import kotlin.math.max
import kotlinx.datetime.internal.POWERS_OF_TEN

internal class DecimalFraction(
    private val numerator: Int,
    private val scale: Int
) : Comparable<DecimalFraction> {

    init {
        require(scale >= 0) { "Digits must be non-negative, but was $scale" }
    }

    private fun rescale(scale: Int): Int {
        val toAdd = this.scale - scale
        if (toAdd > 0) {
            return numerator / POWERS_OF_TEN[toAdd]
        }
        return numerator * POWERS_OF_TEN[-toAdd]
    }

    override fun compareTo(other: DecimalFraction): Int {
        // Rescaling to the larger scale only ever multiplies, so 15 at scale 1 and 150 at scale 2
        // both become 150 and compare equal.
        val maxDigits = max(scale, other.scale)
        val left = rescale(maxDigits)
        val right = other.rescale(maxDigits)
        return left.compareTo(right)
    }

    override fun equals(other: Any?): Boolean {
        return other is DecimalFraction && compareTo(other) == 0
    }

    override fun hashCode(): Int {
        throw UnsupportedOperationException("DecimalFraction is not supposed to be used as a hash key")
    }

    override fun toString(): String {
        // Adding the denominator pads the remainder with leading zeros behind a 1 that is then
        // stripped, so numerator 5 at scale 2 gives 105 and prints as 0.05.
        val denominator = POWERS_OF_TEN[scale]
        return "${numerator / denominator}.${
            (numerator % denominator + denominator).toString().removePrefix("1")
        }"
    }
}

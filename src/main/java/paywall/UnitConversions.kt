package paywall

import app.units2.FloatValue
import app.units2.Lb
import units.Weight

object UnitConversions {
    /**
     * Kilograms in pounds, unrounded: the healthy weight range rounds the bounds itself.
     */
    @JvmStatic
    fun convertToSp(kilograms: FloatValue): Lb = Lb((kilograms.value * 1000 / Weight.GRAMS_PER_POUND).toFloat())
}

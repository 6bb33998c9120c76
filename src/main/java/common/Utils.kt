package common

import units.Weight

/** Helpers the onboarding calls. */
object Utils {
    /** The weight in kilograms, as the profile stores it; null for no weight. */
    fun convertWeight(weight: Weight?): Float? = weight?.let { (it.grams / GRAMS_PER_KILOGRAM).toFloat() }

    private const val GRAMS_PER_KILOGRAM = 1000.0
}

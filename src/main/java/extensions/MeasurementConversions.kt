package extensions

import kotlin.math.roundToInt
import units.FeetInches
import units.Kilograms
import units.StoredWeight
import units.Weight

/*
 * The conversions between the units the profile stores (centimetres, grams) and those its inputs
 * show (kilograms, pounds, feet and inches). A pound is 453.592 g, as units.Weight has it.
 */

private const val CENTIMETERS_PER_INCH = 2.54f
private const val INCHES_PER_FOOT = 12
private const val GRAMS_PER_KILOGRAM = 1000f

fun Kilograms.toStoredWeight(): Float = value * GRAMS_PER_KILOGRAM

fun StoredWeight.toKilograms(): Kilograms = Kilograms(value / GRAMS_PER_KILOGRAM)

/** Kilograms to the tenth, as the metric weight input steps. */
fun roundKilograms(kilograms: Float): Float = (kilograms * 10).roundToInt() / 10f

/** Kilograms in whole pounds, as the imperial weight input steps. */
fun kilogramsToPounds(kilograms: Float): Float =
    (kilograms * GRAMS_PER_KILOGRAM / Weight.GRAMS_PER_POUND).roundToInt().toFloat()

fun poundsToKilograms(pounds: Float): Float = (pounds * Weight.GRAMS_PER_POUND / GRAMS_PER_KILOGRAM).toFloat()

/** Centimetres in whole feet and inches, the inches rounded (so 165 cm is 5 ft 5 in). */
fun centimetersToFeetInches(centimeters: Float): FeetInches {
    val inches = (centimeters / CENTIMETERS_PER_INCH).roundToInt()
    return FeetInches(inches / INCHES_PER_FOOT, inches % INCHES_PER_FOOT)
}

fun feetInchesToCentimeters(feetInches: FeetInches): Float =
    (feetInches.feet * INCHES_PER_FOOT + feetInches.inches) * CENTIMETERS_PER_INCH

package units

import kotlin.math.roundToInt

/**
 * A weight in grams, the unit the app stores, with the pound and stone values the weight picker
 * shows (a pound is 453.592 g, as in app.units3.Pounds; a stone is 14 pounds).
 */
class Weight(val grams: Double) {
    fun inPounds(): Int = (grams / GRAMS_PER_POUND).roundToInt()

    companion object {
        const val GRAMS_PER_POUND = 453.592
        private const val POUNDS_PER_STONE = 14

        fun toStonesAndPounds(weight: Weight): StonesAndPounds {
            val pounds = weight.inPounds()
            return StonesAndPounds(pounds / POUNDS_PER_STONE, pounds % POUNDS_PER_STONE)
        }
    }
}

/** Whole stones and the pounds left over. */
class StonesAndPounds(private val stones: Int, private val pounds: Int) {
    fun stones(): Int = stones
    fun pounds(): Int = pounds
}

/** The weight of [kilograms] as the quiz holds it; null for no weight. */
fun Weight(kilograms: Float?): Weight? = kilograms?.let { Weight(it * 1000.0) }

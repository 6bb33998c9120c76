package weights

/**
 * An amount of weight in a metric or an imperial unit; measure.Weight wraps it as a measurement unit.
 */
sealed interface WeightValue {
    val amount: Float
}

/** A weight in ounces. */
data class ImperialWeight(override val amount: Float) : WeightValue

/** A weight in grams. */
data class MetricWeight(override val amount: Float) : WeightValue

package lengths

/**
 * An amount of length in a metric or an imperial unit; measure.Length wraps it as a measurement unit.
 */
sealed interface LengthValue {
    val amount: Float
}

/** A length in inches. */
data class ImperialLength(val inches: Float) : LengthValue {
    override val amount: Float get() = inches
}

/** A length in centimetres. */
data class MetricLength(override val amount: Float) : LengthValue

package lengths

/**
 * An amount of length in a metric or an imperial unit; measure.Length wraps it as a measurement unit.
 */
interface LengthValue {
    val amount: Float
}

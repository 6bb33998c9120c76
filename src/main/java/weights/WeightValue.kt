package weights

/**
 * An amount of weight in a metric or an imperial unit; measure.Weight wraps it as a measurement unit.
 */
interface WeightValue {
    val amount: Float
}

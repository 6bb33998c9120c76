package app.quiz.model

/**
 * The measurement system in a quiz result; value is how it is reported, while the quiz answer
 * holds the UnitSystem name.
 */
enum class MeasurementSystemOption(val value: String) {
    METRIC("metric"),
    IMPERIAL("imperial"),
}

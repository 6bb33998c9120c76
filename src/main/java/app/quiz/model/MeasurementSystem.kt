package app.quiz.model

/**
 * Measurement system resolved from the quiz's unit question; value is its raw answer.
 */
enum class MeasurementSystem(val value: String) {
    METRIC("METRIC"),
    IMPERIAL("IMPERIAL"),
}

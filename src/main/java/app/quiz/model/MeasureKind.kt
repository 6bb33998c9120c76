package app.quiz.model

/**
 * What an Amount measures: body mass (weight) or length (height).
 */
enum class MeasureKind {
    MASS,
    LENGTH,
}

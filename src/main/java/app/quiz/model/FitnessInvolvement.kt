package app.quiz.model

/**
 * How long the user has been into fitness, as answered in the quiz; value is the raw answer, the same as the name.
 */
enum class FitnessInvolvement(val value: String) {
    MONTH("MONTH"),
    MONTH_6("MONTH_6"),
    YEAR("YEAR"),
    MORE_YEAR("MORE_YEAR"),
    PAST("PAST"),
    NEVER("NEVER"),
}

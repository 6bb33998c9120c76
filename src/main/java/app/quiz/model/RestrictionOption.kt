package app.quiz.model

/**
 * A dietary restriction picked in the quiz; value is the raw answer, the same as the name.
 */
enum class RestrictionOption(val value: String) {
    LACTOSE_FREE("LACTOSE_FREE"),
    GLUTEN_FREE("GLUTEN_FREE"),
    UNKNOWN("UNKNOWN"),
}

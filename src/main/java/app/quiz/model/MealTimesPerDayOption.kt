package app.quiz.model

/**
 * How many meals a day the user picked in the quiz; value is the raw answer, the same as the name.
 */
enum class MealTimesPerDayOption(val value: String) {
    THREE("THREE"),
    FOUR("FOUR"),
    FIVE("FIVE"),
    UNKNOWN("UNKNOWN"),
}

package app.quiz.model

/**
 * The meal style picked in the quiz; value is the raw answer, the same as the name.
 */
enum class MealStyleOption(val value: String) {
    OMNIVORE("OMNIVORE"),
    VEGETARIAN("VEGETARIAN"),
    VEGAN("VEGAN"),
    UNKNOWN("UNKNOWN"),
}

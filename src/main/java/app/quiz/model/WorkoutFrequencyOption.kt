package app.quiz.model

/**
 * How often the user works out, as answered in the quiz; value is the raw answer, the same as the name.
 */
enum class WorkoutFrequencyOption(val value: String) {
    DAILY("DAILY"),
    PER_WEEK_3_4("PER_WEEK_3_4"),
    PER_WEEK_1_2("PER_WEEK_1_2"),
    ONES_FEW_WEEKS("ONES_FEW_WEEKS"),
    NEVER("NEVER"),
}

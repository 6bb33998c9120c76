package app.quiz.model

/**
 * Where the user works out, as the quiz's workout place question answers it; value is the raw answer,
 * the same as the name.
 */
enum class WorkoutPlaceOption(val value: String) {
    HOME("HOME"),
    GYM("GYM"),
}

package app.quiz.model

/**
 * A workout type the user can pick in the quiz; value is the raw answer, the same as the name.
 */
enum class WorkoutTypeOption(val value: String) {
    STRENGTH("STRENGTH"),
    CIRCUITS("CIRCUITS"),
    HIIT("HIIT"),
    CARDIO("CARDIO"),
    YOGA("YOGA"),
    BARRE("BARRE"),
    PILATES("PILATES"),
    CHAIR_YOGA("CHAIR_YOGA"),
    WALL_PILATES("WALL_PILATES"),
    SOMATIC("SOMATIC"),
    INDOOR_WALKING("INDOOR_WALKING"),
}

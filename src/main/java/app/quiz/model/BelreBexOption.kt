package app.quiz.model

/**
 * The fitness plan type picked in the quiz; value is the raw answer, the same as the name.
 */
enum class BelreBexOption(val value: String) {
    ESSENTIAL("ESSENTIAL"),
    YOGA("YOGA"),
    PILATES("PILATES"),
    WALL_PILATES("WALL_PILATES"),
    CHAIR_YOGA("CHAIR_YOGA"),
    SOMATIC("SOMATIC"),
    INDOOR_WALKING("INDOOR_WALKING"),
}

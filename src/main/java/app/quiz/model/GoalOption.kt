package app.quiz.model

/**
 * The goal picked in the quiz; value is the raw answer, the same as the name.
 */
enum class GoalOption(val value: String) {
    LOSE_WEIGHT("LOSE_WEIGHT"),
    STAY_FIT("STAY_FIT"),
    BUILD_MUSCLES("BUILD_MUSCLES"),
    FOCUS_ON_YOGA("FOCUS_ON_YOGA"),
    FOCUS_ON_PILATES("FOCUS_ON_PILATES"),
    FOCUS_ON_WALL_PILATES("FOCUS_ON_WALL_PILATES"),
    FOCUS_ON_CHAIR_YOGA("FOCUS_ON_CHAIR_YOGA"),
    FOCUS_ON_SOMATIC("FOCUS_ON_SOMATIC"),
    FOCUS_ON_INDOOR_WALKING("FOCUS_ON_INDOOR_WALKING"),
}

package player

/**
 * What the player screen is opened with (the "player" route's navigation model): the workout, and
 * the plan it comes from (Int.MIN_VALUE when none, so the workout is looked up by its id).
 */
data class PlayerScreenArguments(
    val workoutId: String,
    val workoutName: String?,
    val planId: Int = Int.MIN_VALUE,
)

package player

import app.workout5.FitnessLevel

/**
 * What the player screen is opened with (the "player" route's navigation model): the workout, and
 * the plan it comes from (Int.MIN_VALUE when none, so the workout is looked up by its id); the
 * workout's type, level and program, which its rate-us prompt hands on when it is done.
 */
data class PlayerScreenArguments(
    val workoutId: String,
    val workoutName: String?,
    val planId: Int = Int.MIN_VALUE,
    val workoutType: String? = null,
    val fitnessLevel: FitnessLevel? = null,
    val progressiveOverloadId: String? = null,
    val progressiveOverloadName: String? = null,
)

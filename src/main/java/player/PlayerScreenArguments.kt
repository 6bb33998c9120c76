package player

import app.parcel3.WorkoutEquipmentModel
import app.workout5.FitnessLevel
import app.workout5.MuscleGroup

/**
 * What the player screen is opened with (the "player" route's navigation model): the workout, and
 * the plan it comes from (Int.MIN_VALUE when none, so the workout is looked up by its id); the
 * workout's type, level and program, which its rate-us prompt hands on when it is done; its card's
 * length and calories (as the card shows them), equipment and muscle group, which the finished
 * workout's event sends (app.workout.SaveSessionCoroutine).
 */
data class PlayerScreenArguments(
    val workoutId: String,
    val workoutName: String?,
    val planId: Int = Int.MIN_VALUE,
    val workoutType: String? = null,
    val fitnessLevel: FitnessLevel? = null,
    val progressiveOverloadId: String? = null,
    val progressiveOverloadName: String? = null,
    val duration: String? = null,
    val calories: String? = null,
    val equipment: List<WorkoutEquipmentModel>? = null,
    val muscleGroup: MuscleGroup? = null,
) {
    /**
     * The arguments as app.navigation.ComposableRoute's route 7 makes them from the player's navigation
     * model: the workout's id, name and level are kept (the player looks the workout up by its id, the
     * plan unknown); the rest the player loads itself or does not show.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(
        workoutId: String, title: String?, description: String?, level: FitnessLevel?, imageUrl: String?, videoUrl: String?,
        source: app.workout.source.WorkoutSource, position: Long?, trainerName: String?, trainerImageUrl: String?,
        exercises: List<String>?, mode: Boolean,
    ) : this(workoutId, title, fitnessLevel = level)

    /** The workout's type and name as the leaving-workout event sends them (app.events.DispatchLambda's case 3). */
    val workoutTypeAnalyticName: String? get() = workoutType
    val workoutAnalyticName: String? get() = workoutName
}

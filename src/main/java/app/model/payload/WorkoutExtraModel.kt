package app.model.payload

/**
 * A workout's target muscle as the workout API sends it (WorkoutTargetMuscleTypeApiModel, read by
 * app.workout.serialization.WorkoutTargetMuscleTypeSerializer by [apiValue]): the muscle groups
 * (as app.workout5.MuscleGroup has them), Unknown for any other value.
 */
enum class WorkoutExtraModel(val apiValue: String) {
    FullBody("FULL_BODY"),
    UpperBody("UPPER_BODY"),
    LowerBody("LOWER_BODY"),
    Core("CORE"),
    Unknown("UNKNOWN"),
}

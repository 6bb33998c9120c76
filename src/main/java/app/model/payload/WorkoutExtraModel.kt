package app.model.payload

import app.workout.serialization.WorkoutTargetMuscleTypeSerializer
import kotlinx.serialization.KSerializer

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
    ;

    companion object {
        /** The serializer the compiled companion (PayloadExtraSerializer) hands out, made once on first use. */
        @JvmField
        val `$cachedSerializer$delegate`: Lazy<KSerializer<WorkoutExtraModel>> =
            lazy(LazyThreadSafetyMode.PUBLICATION) { WorkoutTargetMuscleTypeSerializer }
    }
}

package app.model.payload

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The muscle group a workout targets, as the workout API sends it; Unknown stands for any other value. */
@Serializable
@SerialName("app.sylalio.feature.workout.network.api.model.WorkoutMuscleGroupTypeApiModel")
enum class MuscleGroupType {
    @SerialName("FULL_BODY") FullBody,
    @SerialName("UPPER_BODY") UpperBody,
    @SerialName("LOWER_BODY") LowerBody,
    @SerialName("CORE") Core,
    Unknown,
}

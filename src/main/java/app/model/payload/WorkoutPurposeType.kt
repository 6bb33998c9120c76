package app.model.payload

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** What a workout is for, as the workout API sends it; Unknown stands for any other value. */
@Serializable
@SerialName("app.sylalio.feature.workout.network.api.model.PurposeApiModel")
enum class WorkoutPurposeType {
    @SerialName("MAIN") Main,
    @SerialName("RESTORATIVE") Restorative,
    @SerialName("REST") Rest,
    Unknown,
}

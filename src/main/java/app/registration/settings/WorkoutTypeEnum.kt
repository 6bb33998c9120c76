package app.registration.settings

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** A workout type as the registration API sends it; the names are the wire values, UNKNOWN stands for any other value. */
@Serializable
@SerialName("app.sylalio.feature.registration.network.model.RegistrationWorkoutTypeApiModel")
enum class WorkoutTypeEnum {
    STRENGTH,
    CIRCUITS,
    HIIT,
    CARDIO,
    YOGA,
    BARRE,
    PILATES,
    CHAIR_YOGA,
    WALL_PILATES,
    SOMATIC,
    INDOOR_WALKING,
    UNKNOWN,
}

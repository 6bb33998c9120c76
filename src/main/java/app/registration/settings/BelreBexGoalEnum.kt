package app.registration.settings

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The fitness goal as the registration API sends it; the names are the wire values. */
@Serializable
@SerialName("app.sylalio.feature.registration.network.model.RegistrationBelreBexGoalApiModel")
enum class BelreBexGoalEnum {
    LOSE_WEIGHT,
    STAY_FIT,
    BUILD_MUSCLES,
    FOCUS_ON_YOGA,
    FOCUS_ON_PILATES,
    FOCUS_ON_WALL_PILATES,
    FOCUS_ON_CHAIR_YOGA,
    FOCUS_ON_SOMATIC,
    FOCUS_ON_INDOOR_WALKING,
}

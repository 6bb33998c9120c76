package app.registration.settings

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The fitness plan type as the registration API sends it; the names are the wire values. */
@Serializable
@SerialName("app.sylalio.feature.registration.network.model.RegistrationBelreBexTypeApiModel")
enum class BelreBexTypeEnum {
    ESSENTIAL,
    YOGA,
    PILATES,
    WALL_PILATES,
    CHAIR_YOGA,
    SOMATIC,
    INDOOR_WALKING,
}

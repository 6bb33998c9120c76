package app.registration.settings

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** How long the user has been into fitness, as the registration API sends it; the names are the wire values. */
@Serializable
@SerialName("app.sylalio.feature.registration.network.model.RegistrationFitnessInvolvedApiModel")
enum class FitnessInvolvementEnum {
    MONTH,
    MONTH_6,
    YEAR,
    MORE_YEAR,
    PAST,
    NEVER,
}

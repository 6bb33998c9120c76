package app.registration.settings

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** How often the user works out, as the registration API sends it; the names are the wire values. */
@Serializable
@SerialName("app.sylalio.feature.registration.network.model.RegistrationWorkoutFrequencyApiModel")
enum class WorkoutFrequencyEnum {
    DAILY,
    PER_WEEK_3_4,
    PER_WEEK_1_2,
    ONES_FEW_WEEKS,
    NEVER,
}

package app.schedule

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** A workout day as the registration API sends it; the names are the wire values. */
@Serializable
enum class WorkoutDayEnum {
    MONDAY,
    TUESDAY,
    WEDNESDAY,
    THURSDAY,
    FRIDAY,
    SATURDAY,
    SUNDAY,
}

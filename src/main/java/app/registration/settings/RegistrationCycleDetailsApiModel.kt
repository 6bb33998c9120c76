package app.registration.settings

import kotlinx.serialization.Serializable

/**
 * Cycle details sent with a registration: the start of the last cycle (an ISO date), the cycle
 * length and the period length in days; each may be unknown. RegistrationCycleDetailsSerializer
 * reads and writes it.
 */
@Serializable(with = RegistrationCycleDetailsSerializer::class)
class RegistrationCycleDetailsApiModel(
    val cycleStart: String?,
    val cycleDurationDays: Int?,
    val periodsDurationDays: Int?,
) {
    /** Used by the serializer; seen is the mask of the elements read. */
    constructor(seen: Int, cycleStart: String?, cycleDurationDays: Int?, periodsDurationDays: Int?) :
        this(cycleStart, cycleDurationDays, periodsDurationDays)
}

package hq

/**
 * Every field is nullable, so each cycle value may be absent on its own.
 */
data class RegistrationCycleDetails(
    val cycleStart: ee0.w_2?,
    val cycleDurationDays: Int?,
    val periodsDurationDays: Int?,

)

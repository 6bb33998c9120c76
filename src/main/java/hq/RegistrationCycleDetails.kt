/*
 * Holds an optional cycle start date and lengths in days; any may be null.
 */
package hq

data class RegistrationCycleDetails(
    val cycleStart: kotlinx.datetime.LocalDate?,
    val cycleDurationDays: Int?,
    val periodsDurationDays: Int?,

)

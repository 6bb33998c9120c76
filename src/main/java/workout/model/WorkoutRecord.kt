/*
 * Holds a workout's id with an optional label, subtitle, note and meta.
 */
package workout.model

class WorkoutRecord(
    val id: String,
    val label: String?,
    val subtitle: String?,
    val note: String?,
    val meta: OfferCycleDto?
)

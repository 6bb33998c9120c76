/*
 * Pairs a workout id with the calendar date it is loading for.
 */
package app.subscription

import kotlinx.datetime.LocalDate as CalendarDate

data class CurrentLoadingWorkout (
    val workoutDate: CalendarDate,
    val workoutId: String,
)

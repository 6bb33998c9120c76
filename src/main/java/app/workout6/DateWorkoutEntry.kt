/*
 * Pairs workout details with the date read from its relation.
 */
package app.workout6

class DateWorkoutEntry(
    val dateRelation: DateWorkoutRelation,
    val entity: WorkoutDetails
) {
    val date: String = dateRelation.date
}

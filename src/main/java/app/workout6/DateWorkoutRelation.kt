/*
 * Links a date to a workout id and its completion flag.
 */
package app.workout6

class DateWorkoutRelation(val date: String, val workoutId: String, val isCompleted: Boolean)

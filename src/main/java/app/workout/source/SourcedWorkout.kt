package app.workout.source

/**
 * A workout origin that remembers where it was opened from.
 */
interface SourcedWorkout {
    val source: WorkoutSourceType
}

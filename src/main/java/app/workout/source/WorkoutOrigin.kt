package app.workout.source

/**
 * Where a started workout comes from: a native plan workout, a custom one, or both.
 */
interface WorkoutOrigin

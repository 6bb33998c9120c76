package app.tracking

/** Where a workout was opened from, as its opening is tracked. */
interface OpenWorkoutSource

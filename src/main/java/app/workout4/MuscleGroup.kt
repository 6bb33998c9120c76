package app.workout4

/** Stored workouts target the same muscle groups as the workout model. */
typealias MuscleGroup = app.workout5.MuscleGroup

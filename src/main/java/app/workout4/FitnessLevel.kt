package app.workout4

/** The same fitness level as the workout model's. */
typealias FitnessLevel = app.workout5.FitnessLevel

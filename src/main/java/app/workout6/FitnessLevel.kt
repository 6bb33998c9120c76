package app.workout6

/** The same fitness level as the workout model's. */
typealias FitnessLevel = app.workout5.FitnessLevel

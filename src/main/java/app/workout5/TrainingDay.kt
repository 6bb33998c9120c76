package app.workout5

/** A training day of the workout plan: the profile keeps its plan's days as the week's days. */
typealias TrainingDay = java.time.DayOfWeek

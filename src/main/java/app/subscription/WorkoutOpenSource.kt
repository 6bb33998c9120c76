package app.subscription

/** Where a workout was opened from (its card or its button), under the name the today tab's handlers use. */
typealias WorkoutOpenSource = app.tracking.OpenWorkoutSource

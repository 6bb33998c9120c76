package app.analytics.events

/** Where a workout was started from, under the name the player's navigation model imports. */
typealias WorkoutSource = app.workout.source.WorkoutSource

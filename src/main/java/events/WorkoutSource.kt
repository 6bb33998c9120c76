package events

/** Where a workout was opened or pressed from, under the name the plan tab's handlers import. */
typealias WorkoutSource = app.workout.source.WorkoutSource

/** A workout card's state, under the name the plan tab's handlers import. */
typealias WorkoutState = app.analytics.events.WorkoutState

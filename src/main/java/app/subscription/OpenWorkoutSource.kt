package app.subscription

/** Where a workout was opened from (its card or its button), under the name the workout's opening data uses. */
typealias OpenWorkoutSource = app.tracking.OpenWorkoutSource

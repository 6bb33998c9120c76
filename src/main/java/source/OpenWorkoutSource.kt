package source

/** Where a workout is opened from, under the name the today card's click imports. */
typealias OpenWorkoutSource = app.tracking.OpenWorkoutSource

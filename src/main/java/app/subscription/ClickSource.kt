package app.subscription

/** Where a workout card was pressed to open its workout: the card or its button. */
typealias ClickSource = app.tracking.OpenWorkoutSource

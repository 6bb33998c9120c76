package app.workout.source

/** A rate-us prompt the review launcher hands the dashboard, as its handler names it. */
typealias RateUsFlowEvent = WorkoutOrigin

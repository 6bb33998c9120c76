package app.workout.source

/** The rate-us prompt type as the review use cases name it. */
typealias RateUsPopupType = rateus.RateUsType

package workout

/** A workout that could not be fetched, with its [error]. */
class WorkoutFailure(val error: Throwable)

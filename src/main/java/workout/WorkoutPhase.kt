package workout

/** Where she is in her cycle, as the prelanding names it: cycle.WorkoutPhase. */
typealias WorkoutPhase = cycle.WorkoutPhase

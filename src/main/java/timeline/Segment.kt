package timeline

/** A segment of the workout's video: one of its time codes (start, inclusive range). */
typealias Segment = workout.TimeCode

package playerstate

import timeline.Segment

/** The segment (time code) a running rewind points into, as the player shows it. */
sealed interface RewindSegmentState

data class RewindSegment(val segment: Segment) : RewindSegmentState

/** No rewind runs, or its position lies outside every segment. */
object NoRewindSegment : RewindSegmentState

package workout

/** What the player's controls name while a rewind runs, under the name they import: the segment it points into. */
typealias OverlayState = playerstate.RewindSegmentState

package store

import workout.TimeCode

/** The workout player's time codes and the index of the one being played. */
class StateStore {
    var position: Int = 0
    val timeCodes: MutableList<TimeCode> = mutableListOf()

    /** The time codes as the segment buttons and the rewind read them: a segment is a time code. */
    val segments: List<TimeCode> get() = timeCodes

    /** The index of the current segment: the position. */
    var index: Int
        get() = position
        set(value) {
            position = value
        }
}

package store

import workout.TimeCode

/** The workout player's time codes and the index of the one being played. */
class StateStore {
    var position: Int = 0
    val timeCodes: MutableList<TimeCode> = mutableListOf()
}

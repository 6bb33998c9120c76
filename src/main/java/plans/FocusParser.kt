package plans

import workoutfocus.WorkoutFocus

/** Reads a plan type's focus from the plan type's id. */
object FocusParser {
    /** The focus [id] names; null for an id no focus has. */
    fun parse(id: String): WorkoutFocus? = WorkoutFocus.fromId(id)
}

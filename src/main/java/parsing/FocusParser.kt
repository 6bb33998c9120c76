package parsing

import workoutfocus.WorkoutFocus

/** A plan type id read as its focus (calridex.ContentLambda's plan, goal and preferences rows). */
object FocusParser {
    /** The focus of the plan type id [type]; null for an id no focus has. */
    fun parse(type: String): WorkoutFocus? = WorkoutFocus.fromId(type)
}

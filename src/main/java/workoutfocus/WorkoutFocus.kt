package workoutfocus

/**
 * The plan type's focus as DalbeLioViewModel reads it from a plan type id: Yoga and Pilates plans
 * force their own goal and focus workout type, Essential needs a goal chosen.
 */
enum class WorkoutFocus(val id: String) {
    Essential("ESSENTIAL"),
    Yoga("YOGA"),
    Pilates("PILATES"),
    ;

    companion object {
        /** The focus with this id; null for an id no focus has. */
        fun fromId(id: String): WorkoutFocus? = entries.firstOrNull { it.id == id }
    }
}

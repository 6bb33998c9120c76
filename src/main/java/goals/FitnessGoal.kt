package goals

/**
 * The workout plan's goal as DalbeLioViewModel reads it from the plan form's goal id; the view
 * model turns it into the number of training days the goal needs.
 */
enum class FitnessGoal(val id: String) {
    FITNESS_GOAL_FOR_TIME("FITNESS_GOAL_FOR_TIME"),
    FITNESS_GOAL_FOR_VOLUME("FITNESS_GOAL_FOR_VOLUME"),
    FITNESS_GOAL_ESSENTIAL("FITNESS_GOAL_ESSENTIAL"),
    ;

    companion object {
        /** The goal with this id; null for an id no goal has. */
        fun fromId(id: String): FitnessGoal? = entries.firstOrNull { it.id == id }
    }
}

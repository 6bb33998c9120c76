package goals

/** Reads a workout plan's goal from its id. */
class GoalParser {
    companion object {
        /** The goal [id] names; null for an id no goal has. */
        fun parse(id: String): FitnessGoal? = FitnessGoal.fromId(id)
    }
}

package plan

/**
 * Which plan the user is on: the cycle-based plan, the weekly plan, or none shown.
 */
enum class PlanCategory { RegularCycle, Weekly, Hidden }

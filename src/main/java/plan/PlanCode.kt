package plan

/** Where the user stands in her cycle today: the cycle's day (1 the period's first) and whether it falls in the period. */
data class PlanCode(val cycleDay: Int, val inPeriod: Boolean)

package planbuilder

import plan.PlanCode

/**
 * Works out today's [PlanCode] from the cycle's length, the period's length and the days since the
 * last period started (a cycle repeats every [cycleLength] days).
 */
class PlanCodeBuilder(
    private val cycleLength: Int,
    private val periodLength: Int,
    private val daysSinceStart: Int,
) {
    fun build(): PlanCode {
        val day = Math.floorMod(daysSinceStart, cycleLength.coerceAtLeast(1)) + 1
        return PlanCode(day, day <= periodLength)
    }
}
